/*
 * Zero-argument action that starts a flight-save coroutine on a ClubDetailsViewModel, choosing
 * which one by an integer kind. It holds the simple flight data, the detailed flight data and a
 * flag saying whether the detailed data should be saved. launchSave copies these into the chosen
 * coroutine and launches it on a scope wrapping the view model's mainScope. invoke only forwards
 * to launchSave and returns Unit.
 */
package app.club.flight;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/** Launches the flight save coroutine that matches the kind. */
public final class FlightSaveLambda extends Lambda implements Function0 {
    public final int kind;
    public final ClubDetailsViewModel viewModel;
    /**
     * Passed through unchanged; for kind 0 it decides whether SaveFlightCoroutine stores
     * detailedData before simpleData.
     */
    public final boolean withDetailed;
    public final DetailedFlightData detailedData;
    public final SimpleFlightData simpleData;

    /**
     * Always sets kind 0, and takes detailed data before simple data, the reverse of the other
     * constructor.
     */
    public FlightSaveLambda(ClubDetailsViewModel viewModel, boolean withDetailed, DetailedFlightData detailedData, SimpleFlightData simpleData) {
        super(0);
        this.kind = 0;
        this.viewModel = viewModel;
        this.withDetailed = withDetailed;
        this.detailedData = detailedData;
        this.simpleData = simpleData;
    }

    /**
     * Lets the caller choose kind; its data parameters come in the order simple, detailed, unlike
     * the first constructor.
     */
    public FlightSaveLambda(ClubDetailsViewModel viewModel, boolean withDetailed, SimpleFlightData simpleData, DetailedFlightData detailedData, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.withDetailed = withDetailed;
        this.simpleData = simpleData;
        this.detailedData = detailedData;
    }

    public final void launchSave() {
        int kind = this.kind;
        ClubDetailsViewModel viewModel = this.viewModel;
        // All three branches pass detailedData before simpleData to the coroutine constructor,
        // whatever order the fields were read in. Each gives a null completion because launch
        // supplies the real one.
        switch (kind) {
            case 0:
                {
                    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope);
                    boolean withDetailed = this.withDetailed;
                    ClubDetailsViewModel target = this.viewModel;
                    DetailedFlightData detailedData = this.detailedData;
                    SimpleFlightData simpleData = this.simpleData;
                    // Kind 0 saves detailedData when withDetailed is true, then always saves
                    // simpleData, through AnalyticsTracker with the view model's appLevelData.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightCoroutine(detailedData, simpleData, target, null, withDetailed));
                    return;
                }
            case 1:
                {
                    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope);
                    boolean withDetailed = this.withDetailed;
                    ClubDetailsViewModel target = this.viewModel;
                    SimpleFlightData simpleData = this.simpleData;
                    DetailedFlightData detailedData = this.detailedData;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightDataCoroutine(detailedData, simpleData, target, null, withDetailed));
                    return;
                }
            default:
                {
                    CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope);
                    boolean withDetailed = this.withDetailed;
                    ClubDetailsViewModel target = this.viewModel;
                    SimpleFlightData simpleData = this.simpleData;
                    DetailedFlightData detailedData = this.detailedData;
                    // Any kind other than 0 and 1, negative values included, launches
                    // SaveFlightSimpleCoroutine.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFlightSimpleCoroutine(detailedData, simpleData, target, null, withDetailed));
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch calls launchSave, which does the dispatch on kind itself.
        switch (kind) {
            case 0:
                launchSave();
                return unit;
            case 1:
                launchSave();
                return unit;
            default:
                launchSave();
                return unit;
        }
    }
}
