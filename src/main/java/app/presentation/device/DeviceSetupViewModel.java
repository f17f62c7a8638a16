package app.presentation.device;

import app.base.BaseViewModel;

import app.prefs.PreferencesStore;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceSetupViewModel extends BaseViewModel {
   /**
    * Both arguments are only null-checked; neither is stored.
    */
   public DeviceSetupViewModel(AppLevelData appLevelData, PreferencesStore spHelper) {
      Intrinsics.checkNotNullParameter(spHelper, "spHelper");
      Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
   }
}
