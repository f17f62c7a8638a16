/*
 * Click callback for the find onboarding screen; it takes the clicked View as its single argument
 * and returns Unit. Kind 0 starts OnBoardingNotificationActivity with no extras and finishes the
 * current activity. Any other kind opens HomeActivity through LazyUtils.openActivity and leaves
 * the current activity running.
 */
package onboarding;

import android.app.Activity;
import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;
import com.selrenix.precisionpro.presentation.testNotification.OnBoardingNotificationActivity;

import app.clubs.LazyUtils;

import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final OnBoardingFindActivity activity;

    public OnBoardingClickHandler(OnBoardingFindActivity onBoardingFindActivity, int i) {
        // Arity 1 matches Function1.invoke, which takes the clicked view.
        super(1);
        this.kind = i;
        this.activity = onBoardingFindActivity;
    }

    public final void onClick(View view) {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnkoInternals.internalStartActivity(activity, OnBoardingNotificationActivity.class, new Pair[0]);
                // finish runs after the start request, so this screen leaves the back stack once
                // the notification screen is launched.
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LazyUtils.openActivity(activity, HomeActivity.class, null);
                return;
        }
    }

    // Handles the clicked view and returns the unit value.
    @Override
    public final Object invoke(Object obj) {
        // Both cases do the same work. obj is cast to View, so a non-View argument throws
        // ClassCastException before onClick runs.
        Unit unit = Unit.INSTANCE;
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
