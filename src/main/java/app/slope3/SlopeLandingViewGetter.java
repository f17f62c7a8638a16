/*
 * Hands out the slope landing screen's views and view model factory as zero-argument Kotlin
 * functions, reading each one from the activity only when invoke runs. invoke sends kinds 0 to 3
 * to getButton, kinds 4 to 6 to getLayout, kind 7 to the title text, and any other kind to the
 * view model factory. getButton returns the first, second and third buttons for kinds 0, 1 and 2,
 * and the fourth button for any other kind. getLayout returns the first and second layouts for
 * kinds 4 and 5 and the third for any other kind, so kind 6 gets the third layout. Any access
 * throws Kotlin's uninitialized-property exception if the binding or factory has not been set.
 */
package app.slope3;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity;

import app.base.ViewModelFactory;



import app.ble.util.ClubBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


// Supplies a view or the view model factory of the screen; kind selects which one.
public final class SlopeLandingViewGetter extends Lambda implements Function0 {

  public final int kind;
  public final SlopeLandingActivity activity;

  public SlopeLandingViewGetter(SlopeLandingActivity activity, int kind) {
    super(0);
    this.kind = kind;
    this.activity = activity;
  }


  public final LinearLayout getLayout() {
    SlopeLandingActivity activity = this.activity;
    switch (this.kind) {
      case 4:
        {
          // The binding is read from the activity on every call, so if the activity replaces its
          // binding later, the new one is returned.
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (LinearLayout) binding.firstLayout;
        }
      case 5:
        {
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (LinearLayout) binding.secondLayout;
        }
      default:
        {
          // Kind 6 arrives here, as do any other kinds outside 4 and 5 if this method is called
          // directly.
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (LinearLayout) binding.thirdLayout;
        }
    }
  }

  public final AppCompatButton getButton() {
    SlopeLandingActivity activity = this.activity;
    switch (this.kind) {
      case 0:
        {
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.firstButton;
        }
      case 1:
        {
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.secondButton;
        }
      case 2:
        {
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.thirdButton;
        }
      // Kind 3 arrives here, because invoke sends kinds 0 to 3 to this method and only 0 to 2 have
      // their own cases.
      default:
        {
          ClubBinding binding = activity.binding;
          if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          return (AppCompatButton) binding.fourthButton;
        }
    }
  }

  @Override
  public final Object invoke() {
    final SlopeLandingActivity activity2 = this.activity;
    switch (this.kind) {
      case 0:
        return getButton();
      case 1:
        return getButton();
      case 2:
        return getButton();
      case 3:
        return getButton();
      case 4:
        return getLayout();
      case 5:
        return getLayout();
      case 6:
        return getLayout();
      case 7:
        ClubBinding binding = activity2.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        return (AppCompatTextView) binding.titleText;
      // This branch covers kind 8 and higher and any negative kind.
      default:
        ViewModelFactory viewModelFactory = activity2.viewModelFactory;
        if (viewModelFactory == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
          throw null;
        }
        return viewModelFactory;
    }
  }
}
