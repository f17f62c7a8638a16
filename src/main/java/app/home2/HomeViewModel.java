/*
 * Holds home-screen state and four single-event LiveData streams (charge, dialog, battery,
 * permission) for observers. checkChargePrompt reads connection flags and stored battery levels,
 * checking a range finder first and a Titan second, and for a level strictly between 0 and 50 it
 * hands the stored show count to checkChargeSheet. That method posts the charge event and records
 * the prompt in preferences. updateLocation stores a fix and starts two coroutines: one on the
 * main dispatcher posts ENABLED permission status, and one on the IO dispatcher loads course data.
 * Flags such as locationRequested and bottomSheetShown are set from the fragment-side callbacks.
 */
package app.home2;

import android.location.Location;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.CourseData;

import app.base.BaseViewModel;
import app.crash.PreferenceStore;
import data.storage.AppLevelData;
import app.golf.course.GolfCourseUserData;
import app.golf.course.HoleSelection;
import app.golf.overlay.JsonHelper;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import app.prefs.PrefsEditor;
import remote.RemoteRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class HomeViewModel extends BaseViewModel {
   public final MainCoroutineDispatcher mainScope;
   public final AppLevelData appData;
   public final JsonHelper jsonHelper;
   public final RemoteRepository remoteRepo;
   public final SingleEventLiveData chargeEvents;
   public final SingleEventLiveData dialogEvents;
   public final PPGApplication ppgApplication;
   public Boolean lastEmailVerified;
   public boolean locationRequested;
   public final PreferencesStore spHelper;
   public CourseData courseData;
   public boolean locationInitialized;
   public int selectedHole;
   public final SingleEventLiveData batteryEvents;
   public boolean hasPendingCharge;
   public boolean bottomSheetShown;
   public final SingleEventLiveData permissionEvents;

   public HomeViewModel(PPGApplication ppgApplication, AppLevelData appData, RemoteRepository remoteRepo, PreferencesStore spHelper, JsonHelper jsonHelper) {
      super();
      MainCoroutineDispatcher mainScope = MainDispatcherLoader.dispatcher;
      Intrinsics.checkNotNullParameter(appData, "appLevelData");
      Intrinsics.checkNotNullParameter(spHelper, "spHelper");
      Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
      Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
      Intrinsics.checkNotNullParameter(ppgApplication, "ppgApplication");
      Intrinsics.checkNotNullParameter(mainScope, "mainScope");
      this.appData = appData;
      this.spHelper = spHelper;
      this.jsonHelper = jsonHelper;
      this.remoteRepo = remoteRepo;
      this.ppgApplication = ppgApplication;
      this.mainScope = mainScope;
      this.chargeEvents = new SingleEventLiveData();
      this.dialogEvents = new SingleEventLiveData();
      // The selected hole starts from the SEL_HOLE18 value.
      this.selectedHole = HoleSelection.SEL_HOLE18.getValue();
      this.batteryEvents = new SingleEventLiveData();
      this.permissionEvents = new SingleEventLiveData();
   }

   public final void checkChargeSheet(int showCount, boolean titan) {
      // The charge sheet is offered at most five times
      if (showCount >= 5) {
         return;
      }

      ChargeRangeFinderEvent event = ChargeRangeFinderEvent.INSTANCE;
      // The event is posted before the preference check, so the sheet is requested whenever the
      // count is below five, even if the should_show flag is already false; postValue lets this
      // run off the main thread.
      this.chargeEvents.postValue(event);
      PreferencesStore spHelper = this.spHelper;
      // A missing flag counts as true; in that case the count goes up by one and the flag is set
      // to false, so a showCount of 2 stores 3. With the flag already false, nothing is written.
      if (titan && ((PreferenceStore) spHelper.prefs).getPreferences().getBoolean("should_show_charge_titan_bottom_sheet", true)) {
         PrefsEditor storage = spHelper.prefs;
         ((PreferenceStore) storage).putInt("show_count_charge_titan_bottom_sheet", showCount + 1);
         ((PreferenceStore) storage).putBoolean("should_show_charge_titan_bottom_sheet", false);
      } else if (!titan && ((PreferenceStore) spHelper.prefs).getPreferences().getBoolean("should_show_charge_r1_bottom_sheet", true)) {
         PrefsEditor storage = spHelper.prefs;
         ((PreferenceStore) storage).putInt("show_count_charge_r1_bottom_sheet", showCount + 1);
         ((PreferenceStore) storage).putBoolean("should_show_charge_r1_bottom_sheet", false);
      }
   }

   public final boolean hasRecentLocation() {
      GolfCourseUserData resumedData = this.spHelper.getGolfWithResumedData();
      boolean recent = false;
      // No resumed round means false.
      if (resumedData != null) {
         long timeInSec = resumedData.getTimeInSec();
         // Elapsed seconds are divided into whole hours with integer division: 49.5 hours gives
         // 178200 s / 3600 = 49, so false, while 48.9 hours gives 48, so true.
         if ((System.currentTimeMillis() / 1000 - timeInSec) / 3600 <= 48L) {
            recent = true;
         }
      }

      return recent;
   }

   public final void checkChargePrompt() {
      AppLevelData appData = this.appData;
      boolean rangeFinderConnected = appData.isRangeFinderConnected();
      PreferencesStore spHelper = this.spHelper;
      // The range finder is checked first, and a level of 0 or of 50 and above falls through to
      // the Titan check; for example, a range finder at 30 calls checkChargeSheet(count, false).
      if (rangeFinderConnected && spHelper.getRangeFinderBatteryLevel() < 50 && spHelper.getRangeFinderBatteryLevel() > 0) {
         this.checkChargeSheet(((PreferenceStore) spHelper.prefs).getPreferences().getInt("show_count_charge_r1_bottom_sheet", 0), false);
      } else if (appData.isTitanConnected() && spHelper.getTitanBatteryLevel() < 50 && spHelper.getTitanBatteryLevel() > 0) {
         this.checkChargeSheet(((PreferenceStore) spHelper.prefs).getPreferences().getInt("show_count_charge_titan_bottom_sheet", 0), true);
      }
   }

   public final void updateLocation(Location location) {
      // A null location is ignored, and no coroutine is started.
      if (location != null) {
         this.appData.setLocation(location);
         // Each launch builds a fresh scope from its own dispatcher, so the status report and the
         // course load run independently, with no ordering between them.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(this.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportStatusCoroutine(this, null));
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseLoader(this, location, null));
      }
   }
}
