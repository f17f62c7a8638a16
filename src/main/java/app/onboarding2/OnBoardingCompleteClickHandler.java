/*
 * Handles clicks on the onboarding-complete screen as a one-argument Kotlin function. invoke casts
 * its argument to a View, passes it to onClick and returns Unit. The kind given at construction
 * picks where the user goes: kind 0 opens the home screen with no extras, and any other kind opens
 * device selection with is_redirect_to_on_boarding set to false.
 */
package app.onboarding2;

import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.onBoardingComplete.OnBoardingCompleteActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.clubs.LazyUtils;

public final class OnBoardingCompleteClickHandler extends Lambda implements Function1 {

  public final int kind;
  public final OnBoardingCompleteActivity activity;

  public OnBoardingCompleteClickHandler(OnBoardingCompleteActivity activity, int kind) {
    super(1);
    this.kind = kind;
    this.activity = activity;
  }

  public final void onClick(View view) {
    OnBoardingCompleteActivity activity = this.activity;
    switch (kind) {
      case 0:
        // A null view makes the check throw before any screen is opened.
        Intrinsics.checkNotNullParameter(view, "it");
        LazyUtils.openActivity(activity, HomeActivity.class, null);
        return;
      default:
        {
          Intrinsics.checkNotNullParameter(view, "it");
          Bundle bundle = new Bundle();
          bundle.putBoolean("is_redirect_to_on_boarding", false);
          LazyUtils.openActivity(activity, SelectDeviceActivity.class, bundle);
          return;
        }
    }
  }

  @Override
  public final Object invoke(Object view) {
    Unit unit = Unit.INSTANCE;
    // Both branches behave the same because onClick does its own switch on kind.
    switch (kind) {
      case 0:
        onClick((View) view);
        break;
      default:
        onClick((View) view);
        break;
    }
    return unit;
  }
}
