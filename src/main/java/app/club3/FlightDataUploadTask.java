/*
 * Adapts the launch's two-argument block to FetchDetailedFlightData by passing on the scope and
 * continuation it is given. The continuation given to the constructor is dropped, and the one
 * passed at launch is used instead. gender is a Ref.ObjectRef, so the fetch gets the shared holder
 * rather than a copy of its value.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import data.storage.AppLevelData;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The background step SaveFlightDataClickHandler launches after a club-distance save: the
 * FetchDetailedFlightData coroutine (detailed flight data computed from the simple data), started
 * with the launch's scope and continuation.
 */
public final class FlightDataUploadTask implements Function2<Object, Object, Object> {
    public final AppLevelData appLevelData;
    public final SimpleFlightData simpleFlightData;
    public final Ref.ObjectRef gender;
    public final DetailedFlightData detailedFlightData;
    public final RecordFlightForm form;

    public FlightDataUploadTask(AppLevelData appLevelData, SimpleFlightData simpleFlightData, Ref.ObjectRef gender,
            DetailedFlightData detailedFlightData, RecordFlightForm form, Continuation unused) {
        this.appLevelData = appLevelData;
        this.simpleFlightData = simpleFlightData;
        this.gender = gender;
        this.detailedFlightData = detailedFlightData;
        this.form = form;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new FetchDetailedFlightData is built on every call, so repeated invokes do not share
        // coroutine state.
        return new FetchDetailedFlightData(appLevelData, simpleFlightData, gender, detailedFlightData, form, null)
                .invoke(scope, continuation);
    }
}
