/*
 * Starts the remote save of a recorded club flight through the activity's view model.
 * saveFlightData rejects a null detailed record and reads its club id. Only when that id is
 * present does it call saveClubFlight, passing both data objects, the flag, a SaveFlightCallback
 * for the result and an ErrorHandler built with 0. A null club id makes the call return without
 * saving anything.
 */
package app.club3;

import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.FirebaseRepository;

public final class FlightDataSaver {
    /**
     * SaveFlightDataClickHandler also reads this activity to log the save, run the remote add or
     * update, and page or close the screen.
     */
    public final RecordFlightDataActivity activity;

    public FlightDataSaver(RecordFlightDataActivity recordFlightDataActivity) {
        this.activity = recordFlightDataActivity;
    }

    public final void saveFlightData(DetailedFlightData detailedFlightData, SimpleFlightData simpleFlightData, boolean flag) {
        Intrinsics.checkNotNullParameter(detailedFlightData, "detailedFlightData");
        FlightDataViewModel viewModel = this.activity.getViewModel();
        String clubId = detailedFlightData.getClubId();
        if (clubId != null) {
            SaveFlightCallback saveFlightCallback = new SaveFlightCallback(viewModel, flag, detailedFlightData, simpleFlightData);
            ((FirebaseRepository) viewModel.remoteRepo).saveClubFlight(clubId, simpleFlightData, detailedFlightData, flag, saveFlightCallback, new ErrorHandler(viewModel, 0));
        }
    }
}
