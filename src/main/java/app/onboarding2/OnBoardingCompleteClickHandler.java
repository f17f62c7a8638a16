package app.onboarding2;

import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.onBoardingComplete.OnBoardingCompleteActivity;

import fc.j_2;

import oc.l_2;

import pc.e_2;

import app.productregistration.g_2;

import app.clubs.LazyUtils;

/**
 * Click action for the screen. Kind 0 opens home, and any other kind opens device selection.
 */
public final class OnBoardingCompleteClickHandler extends e_2 implements l_2 {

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
        g_2.h(view, "it");
        LazyUtils.openActivity(activity, HomeActivity.class, null);
        return;
      default:
        {
          g_2.h(view, "it");
          Bundle bundle = new Bundle();
          // Device selection gets is_redirect_to_on_boarding set to false, while home gets no
          // extras at all.
          bundle.putBoolean("is_redirect_to_on_boarding", false);
          LazyUtils.openActivity(activity, SelectDeviceActivity.class, bundle);
          return;
        }
    }
  }

  @Override
  public final Object d(Object view) {
    j_2 unit = j_2.a;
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
