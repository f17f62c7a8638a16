package app.presentation.device;

import app.base.BaseViewModel;

import app.prefs.PreferencesStore;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSetupViewModel extends BaseViewModel {
   /** The app data the device cards read their connection states from. */
   public final AppLevelData appLevelData;

   /**
    * Both arguments are null-checked; the app data is kept for the connection checks below.
    */
   public DeviceSetupViewModel(AppLevelData appLevelData, PreferencesStore spHelper) {
      Intrinsics.checkNotNullParameter(spHelper, "spHelper");
      Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
      this.appLevelData = appLevelData;
   }

   public final boolean isR1RangefinderConnected() {
      return appLevelData.isR1Connected();
   }

   public final boolean isTitanRangefinderConnected() {
      return appLevelData.isTitanConnected();
   }

   public final boolean isAceSpeakerConnected() {
      return appLevelData.isAceConnected();
   }

   public final boolean isDuoSpeakerConnected() {
      return appLevelData.isDuoConnected();
   }

   /** True while any rangefinder or speaker is connected. */
   public final boolean isAnyDeviceConnected() {
      return isR1RangefinderConnected() || isTitanRangefinderConnected() || isAceSpeakerConnected() || isDuoSpeakerConnected();
   }
}
