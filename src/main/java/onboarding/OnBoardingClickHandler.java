package onboarding;

import android.app.Activity;
import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;
import com.selrenix.precisionpro.presentation.testNotification.OnBoardingNotificationActivity;

import app.clubs.LazyUtils;

import fc.d_2;
import fc.j_2;

import navigation.ActivityLauncher;

import oc.l_2;

import pc.e_2;

import app.productregistration.g_2;

/**
 * Click action for the find onboarding screen. Kind 0 moves on to the notification onboarding
 * screen, and any other kind opens the home screen.
 */
public final class OnBoardingClickHandler extends e_2 implements l_2 {
    public final int kind;
    public final OnBoardingFindActivity activity;

    public OnBoardingClickHandler(OnBoardingFindActivity onBoardingFindActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = onBoardingFindActivity;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                g_2.h(view, "it");
                ActivityLauncher.start(activity, OnBoardingNotificationActivity.class, new d_2[0]);
                // Only kind 0 closes this screen, so Back cannot return to it. The home branch
                // leaves it open.
                activity.finish();
                return;
            default:
                g_2.h(view, "it");
                LazyUtils.startActivity(activity, HomeActivity.class, null);
                return;
        }
    }

    // Handles the clicked view and returns the unit value.
    @Override
    public final Object d(Object obj) {
        // Both kinds take the same path. The argument must be a View, or the cast throws
        // ClassCastException.
        j_2 unit = j_2.a;
        switch (this.kind) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
