package app.onboarding2;

import androidx.lifecycle.i0_2;

import app.prefs.PreferencesStore;

import app.productregistration.g_2;

/**
 * Holds only the preferences store, kept as given.
 */
public final class OnBoardingCompleteViewModel extends i0_2 {

  public final PreferencesStore spHelper;

  public OnBoardingCompleteViewModel(PreferencesStore preferencesStore) {
    g_2.h(preferencesStore, "spHelper");
    this.spHelper = preferencesStore;
  }
}
