/*
 * Handles the save tap on one club's flight card: it marks the card, stores the data, then
 * advances or closes the screen. invoke first gives the form's card a thick green border. When the
 * club distance option is selected, it fills timestamps, logs the save, adds or updates the simple
 * flight remotely, and launches an IO coroutine upload tagged with a gender code. When the ball
 * speed option is selected, it also saves the detailed flight through RecordFlightForm.saveFlight.
 * Finally it moves to the next card, or on the last card shows loading and closes the screen after
 * 4000 ms.
 */
package app.club3;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

import app.golf.course.Gender;
import app.golf.overlay.MainThread;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import data.storage.AppLevelData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import app.callbacks2.FirebaseRepository;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SaveFlightDataClickHandler extends Lambda implements Function1 {
    public final RecordFlightForm viewModel;

    public final SimpleFlightData simpleFlightData;

    public final DetailedFlightData detailedFlightData;

    public final AppLevelData appLevelData;

    /**
     * Used only for the final paging step. The remote add or update goes through the form's host
     * saver instead, and is skipped when that host is null.
     */
    public final FlightDataSaver flightDataSaver;

    public SaveFlightDataClickHandler(RecordFlightForm recordFlightForm, SimpleFlightData simpleFlightData, DetailedFlightData detailedFlightData, AppLevelData appLevelData, FlightDataSaver flightDataSaver) {
        super(1);
        this.viewModel = recordFlightForm;
        this.simpleFlightData = simpleFlightData;
        this.detailedFlightData = detailedFlightData;
        this.appLevelData = appLevelData;
        this.flightDataSaver = flightDataSaver;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RecordFlightForm recordFlightForm = this.viewModel;
        // The form's event LiveData is expected to hold the card. A null value fails the Kotlin
        // check and aborts the whole tap before anything is saved.
        CardView cardView = (CardView) recordFlightForm.event.getValue();
        Intrinsics.checkNotNullExpressionValue(cardView, "mainLayout");
        cardView.setBackgroundResource(R.drawable.bg_rect_empty_green_thick);
        SimpleFlightData simpleFlightData = this.simpleFlightData;
        if (recordFlightForm.getClubDistanceTitle().isSelected()) {
            DetailedFlightData detailedFlightData = this.detailedFlightData;
            // Timestamps are Unix seconds from currentTimeMillis / 1000. created_at is set only
            // while still 0, so a re-save keeps the first time, while updated_at always moves to
            // the current second.
            simpleFlightData.setDataFilled(true);
            if (simpleFlightData.getCreated_at() == 0) {
                simpleFlightData.setCreated_at((long) (System.currentTimeMillis() / 1000));
            }
            simpleFlightData.setUpdated_at((long) (System.currentTimeMillis() / 1000));
            FlightDataSaver flightDataSaver = recordFlightForm.host;
            if (flightDataSaver != null) {
                Intrinsics.checkNotNullParameter(detailedFlightData, "detailedFlightData");
                String clubAbbr = simpleFlightData.getClubAbbr();
                // A null club abbreviation is logged as an empty string rather than skipping the
                // log.
                if (clubAbbr == null) {
                    clubAbbr = "";
                }
                RecordFlightDataActivity recordFlightDataActivity = flightDataSaver.activity;
                RecordFlightDataActivity.logSlopeSaved(recordFlightDataActivity, "SimpleFlightData", clubAbbr);
                // If either record was uploaded before, the existing entry is updated with a
                // FlightDataLauncher built with 1 and an ErrorHandler built with 4. Otherwise a
                // new one is added with 0 and 2. Without a club id neither call is made.
                if (simpleFlightData.getHasUploadedOnServer() || detailedFlightData.getHasUploadedOnServer()) {
                    FlightDataViewModel viewModel = recordFlightDataActivity.getViewModel();
                    String clubId = simpleFlightData.getClubId();
                    if (clubId != null) {
                        FlightDataLauncher flightDataLauncher = new FlightDataLauncher(viewModel, simpleFlightData, 1);
                        ErrorHandler errorHandler = new ErrorHandler(viewModel, 4);
                        ((FirebaseRepository) viewModel.remoteRepo).updateClubFlight(clubId, simpleFlightData, flightDataLauncher, errorHandler);
                    }
                } else {
                    FlightDataViewModel viewModel2 = recordFlightDataActivity.getViewModel();
                    String clubId2 = simpleFlightData.getClubId();
                    if (clubId2 != null) {
                        FlightDataLauncher flightDataLauncher2 = new FlightDataLauncher(viewModel2, simpleFlightData, 0);
                        ErrorHandler errorHandler2 = new ErrorHandler(viewModel2, 2);
                        ((FirebaseRepository) viewModel2.remoteRepo).addClubFlight(clubId2, simpleFlightData, flightDataLauncher2, errorHandler2);
                    }
                }
            }
            // The gender code defaults to F. It becomes M only when the profile gender equals the
            // male value, compared case-sensitively, so a null or any other value stays F. The Ref
            // holder is what the upload task receives.
            Ref.ObjectRef genderHolder = new Ref.ObjectRef();
            genderHolder.element = "F";
            AppLevelData appLevelData = this.appLevelData;
            if (StringsKt.equals(appLevelData.getUserProfile().getGender(), Gender.MALE.getGenderValue(), false)) {
                genderHolder.element = "M";
            }
            // launch returns at once. The task runs on a new IO-dispatcher scope with no parent
            // job, so the screen finishing does not cancel it.
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlightDataUploadTask(appLevelData, simpleFlightData, genderHolder, detailedFlightData, recordFlightForm, null));
        }
        // Checked independently of the club distance option, so one tap can perform both saves
        // when both options are selected.
        if (recordFlightForm.getBallSpeedTitle().isSelected()) {
            RecordFlightForm.saveFlight(recordFlightForm, simpleFlightData, this.detailedFlightData, true);
        }
        // Move on to the next club card, or finish after a short delay on the last one.
        FlightDataSaver saver = this.flightDataSaver;
        saver.getClass();
        int i = RecordFlightDataActivity.DEFAULT_INDEX;
        RecordFlightDataActivity recordFlightDataActivity = saver.activity;
        int currentItem = recordFlightDataActivity.getViewPager().getCurrentItem();
        ArrayList arrayList = (ArrayList) recordFlightDataActivity.getViewModel().clubs.getValue();
        // With 5 clubs, positions 0 to 3 advance to the next card and position 4 finishes. A null
        // club list counts as size 0, giving a limit of -1, so any position finishes.
        if (currentItem < (arrayList == null ? 0 : arrayList.size()) - 1) {
            recordFlightDataActivity.getViewPager().setCurrentItem(recordFlightDataActivity.getViewPager().getCurrentItem() + 1);
        } else {
            // Loading is raised before the 4000 ms delay; RecordFlightDataLazyProvider index 3
            // clears it when it closes the screen.
            recordFlightDataActivity.getViewModel().loading.setValue(Boolean.TRUE);
            MainThread.postDelayed(4000L, new RecordFlightDataLazyProvider(recordFlightDataActivity, 3));
        }
        return Unit.INSTANCE;
    }
}
