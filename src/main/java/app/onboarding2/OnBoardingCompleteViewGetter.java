/*
 * Hands out the onboarding-complete activity's views and view model factory as zero-argument
 * Kotlin functions. Each value is read from the activity when invoke runs, not when the object is
 * built. invoke sends kinds 0 and 1 to getButton, kind 2 to the title text, and any other kind to
 * obVMFactory. getButton returns the first button for kind 0 and the second button for any other
 * kind. Every path needs the activity's binding or factory to be set first, or Kotlin's
 * uninitialized-property exception is thrown.
 */
package app.onboarding2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.onBoardingComplete.OnBoardingCompleteActivity;

import app.base.ViewModelFactory;

import databinding.ActivityAboutUsBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

// Supplies a view or the view model factory of the screen; kind selects which one.
public final class OnBoardingCompleteViewGetter extends Lambda implements Function0 {

  public final int kind;
  public final OnBoardingCompleteActivity activity;

  public OnBoardingCompleteViewGetter(OnBoardingCompleteActivity activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }


  public final AppCompatButton getButton() {
    OnBoardingCompleteActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        {
          ActivityAboutUsBinding binding = activity.binding;
          if (binding == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.firstButton;
        }
      default:
        {
          ActivityAboutUsBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.secondButton;
        }
    }
  }

  @Override
  public final Object invoke() {
    final OnBoardingCompleteActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        return getButton();
      case 1:
        return getButton();
      case 2:
        ActivityAboutUsBinding binding = activity.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return (AppCompatTextView) binding.titleText;
      default:
        // This branch covers kind 3, any higher kind and any negative kind.
        ViewModelFactory viewModelFactory = activity.obVMFactory;
        if (viewModelFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("obVMFactory");
          throw null;
        }
        return viewModelFactory;
    }
  }
}
