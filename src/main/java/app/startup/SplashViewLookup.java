/*
 * Function0 helper for SplashActivity whose selector picks one of four jobs. Selector 0 returns
 * the ImageView and 1 the ProgressBar held in the activity's MultiHolder binding. Selector 2 ends
 * the splash wait and routes on the launch intent's data, and any other selector returns
 * splashVMFactory. Fields are read when invoke runs, so the binding and factory must already be
 * set, or the Kotlin uninitialized-property exception is thrown.
 */
package app.startup;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;
import com.selrenix.precisionpro.presentation.splash.SplashActivity;

import app.actionmode.MultiHolder;

import app.base.ViewModelFactory;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.text.StringsKt;

public final class SplashViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final SplashActivity activity;

    public SplashViewLookup(SplashActivity splashActivity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        switch (this.selector) {
            case 0: {
                MultiHolder multiHolder = splashActivity.binding;
                if (multiHolder != null) {
                    // MultiHolder's second and third slots are cast to the expected view types;
                    // any other type there throws ClassCastException.
                    return (ImageView) multiHolder.second;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                MultiHolder multiHolder = splashActivity.binding;
                if (multiHolder != null) {
                    return (ProgressBar) multiHolder.third;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2:
                // The view model's countdown is cancelled first so it cannot fire after routing; a
                // null timer is skipped and routing still happens.
                CountDownTimer countDownTimer = splashActivity.getViewModel().countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // A URI containing "resetPassword" opens ResetPassActivity with the same data and
                // finishes the splash; one containing "verifyEmail" sets the verification flag and
                // proceeds; any other data, or none, just proceeds.
                if (splashActivity.getIntent().getData() != null) {
                    String intentData = String.valueOf(splashActivity.getIntent().getData());
                    // This is a case-sensitive substring test on the whole URI text, checked
                    // before "verifyEmail", so data containing both goes to password reset.
                    if (StringsKt.contains(intentData, "resetPassword", false)) {
                        Intent intent = new Intent(splashActivity, ResetPassActivity.class);
                        intent.setData(splashActivity.getIntent().getData());
                        splashActivity.startActivity(intent);
                        // The splash is finished so it leaves the back stack, and proceedAhead is
                        // not called on this path.
                        splashActivity.finish();
                    } else {
                        String verifyData = String.valueOf(splashActivity.getIntent().getData());
                        if (StringsKt.contains(verifyData, "verifyEmail", false)) {
                            // The flag is set before proceedAhead, so that call can already read
                            // it.
                            splashActivity.getViewModel().isEmailVerification = true;
                            splashActivity.getViewModel().proceedAhead();
                        } else {
                            FirebaseLocationLogger.writeToDb("proceedAhead Called");
                            splashActivity.getViewModel().proceedAhead();
                        }
                    }
                } else {
                    splashActivity.getViewModel().proceedAhead();
                }
                return Unit.INSTANCE;
            default:
                ViewModelFactory viewModelFactory = splashActivity.splashVMFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("splashVMFactory");
                throw null;
        }
    }
}
