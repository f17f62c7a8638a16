/*
 * Handles the save button of the club flight data form. When the simple tab is selected and the
 * club has both simple and detailed data, it marks the simple data filled, stamps its times in
 * seconds and sends it to the remote repository through the activity's view model. In that case it
 * also starts DetailedFlightDataLoader on the IO dispatcher to derive the detailed values. When
 * the detailed tab is selected, it hands both data objects to the holder's saveFlightData. Either
 * way it then leaves edit mode and notifies the holder's owner.
 */
package app.club.flight;

import android.view.View;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import com.selrenix.precisionpro.presentation.club.clubDetails.ClubDetailsActivity;

import app.callbacks2.FirebaseRepository;
import app.golf.course.Gender;
import data.storage.AppLevelData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.clubs.LazyUtils;
import kotlin.text.StringsKt;

public final class SaveFlightDataClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {

  public final ClubFlightDataViewHolder owner;
  public final Club club;
  public final AppLevelData user;

  public SaveFlightDataClickHandler(ClubFlightDataViewHolder owner, Club club, AppLevelData user) {
    super(1);
    this.owner = owner;
    this.club = club;
    this.user = user;
  }

  @Override
  public final kotlin.Unit invoke(View view) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
    ClubFlightDataViewHolder owner = this.owner;
    boolean simpleSelected = owner.binding.tvSimple.isSelected();
    Club club = this.club;
    SimpleFlightData simpleData;
    DetailedFlightData detailedData;
    // The simple and detailed tabs are checked separately, so if both report selected, both paths
    // run.
    if (simpleSelected) {
      simpleData = club.getSimpleFlightData();
      if (simpleData != null) {
        detailedData = club.getDetailedFlightData();
        if (detailedData != null) {
          simpleData.setDataFilled(true);
          // created_at is set only while it is still 0, while updated_at is refreshed on every
          // save; both are Unix seconds, so a currentTimeMillis of 5,999 gives 5.
          if (simpleData.getCreated_at() == 0L) {
            simpleData.setCreated_at((long)((double)(System.currentTimeMillis() / 1000L)));
          }

          simpleData.setUpdated_at((long)((double)(System.currentTimeMillis() / 1000L)));
          FlightDataHelper listener = owner.listener;
          // Without a listener nothing is sent to the repository, but the detailed data is still
          // derived below.
          if (listener != null) {
            ClubDetailsActivity activity = listener.activity;
            LazyUtils.checkActivity(activity);
            // When neither record has reached the server, the simple data goes through
            // saveClubSimpleFlight; if either has, it goes through updateClubFlight. Each path
            // pairs its own UploadFlightDataAction mode with its own ErrorHandler code.
            if (!simpleData.getHasUploadedOnServer() && !detailedData.getHasUploadedOnServer()) {
              ClubDetailsViewModel viewModel = activity.getViewModel();
              String clubId = simpleData.getClubId();
              if (clubId != null) {
                UploadFlightDataAction onSuccess = new UploadFlightDataAction(viewModel, simpleData, 0);
                ErrorHandler onError = new ErrorHandler(viewModel, 3);
                ((FirebaseRepository) viewModel.remoteRepo).saveClubSimpleFlight(clubId, simpleData, onSuccess, onError);
              }
            } else {
              ClubDetailsViewModel viewModel = activity.getViewModel();
              String clubId = simpleData.getClubId();
              if (clubId != null) {
                UploadFlightDataAction onSuccess = new UploadFlightDataAction(viewModel, simpleData, 1);
                ErrorHandler onError = new ErrorHandler(viewModel, 7);
                ((FirebaseRepository) viewModel.remoteRepo).updateClubFlight(clubId, simpleData, onSuccess, onError);
              }
            }
          }

          // Gender defaults to "F" and becomes "M" only when the profile value matches the male
          // gender value case-sensitively.
          kotlin.jvm.internal.Ref.ObjectRef genderHolder = new kotlin.jvm.internal.Ref.ObjectRef();
          genderHolder.element = "F";
          AppLevelData user = this.user;
          if (StringsKt.equals(user.getUserProfile().getGender(), Gender.MALE.getGenderValue(), false)) {
            genderHolder.element = "M";
          }

          BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailedFlightDataLoader(user, simpleData, genderHolder, detailedData, owner, null));
        }
      }
    }

    if (owner.binding.tvDetailed.isSelected()) {
      simpleData = club.getSimpleFlightData();
      if (simpleData != null) {
        detailedData = club.getDetailedFlightData();
        if (detailedData != null) {
          owner.saveFlightData(simpleData, detailedData, true);
        }
      }
    }

    owner.setEditMode(false);
    owner.owner.onEditModeChanged(owner, false);
    return kotlin.Unit.INSTANCE;
  }


}
