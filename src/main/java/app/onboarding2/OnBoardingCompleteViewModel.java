/*
 * View model for the onboarding-complete screen that holds the preferences store and rejects a
 * null store at construction.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import app.prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingCompleteViewModel extends ViewModel {

  public final PreferencesStore spHelper;

  public OnBoardingCompleteViewModel(PreferencesStore preferencesStore) {
    Intrinsics.checkNotNullParameter(preferencesStore, "spHelper");
    this.spHelper = preferencesStore;
  }
}
