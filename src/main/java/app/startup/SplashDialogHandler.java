/*
 * Reacts to actions on splash-screen dialogs, one class serving three roles chosen by selector.
 * Selectors 0 and 1 both hand off to SplashActivity.handleUpdateDialogAction. Any other selector
 * dismisses the dialog itself and resumes startup with the view model's master course file version
 * check. invoke casts its argument to DialogInterface, delegates and returns Unit.
 */
package app.startup;

import android.content.DialogInterface;

import com.selrenix.precisionpro.presentation.splash.SplashActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDialogHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int selector;
    public final SplashActivity activity;

    public SplashDialogHandler(SplashActivity splashActivity, int selector) {
        super(1);
        this.selector = selector;
        this.activity = splashActivity;
    }

    public final void onDialogAction(DialogInterface dialogInterface) {
        SplashActivity splashActivity = this.activity;
        switch (this.selector) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                SplashActivity.handleUpdateDialogAction(splashActivity);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                SplashActivity.handleUpdateDialogAction(splashActivity);
                break;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                // The dialog is closed before startup resumes; only this branch dismisses it here.
                dialogInterface.dismiss();
                splashActivity.getViewModel().checkMasterCourseFileVersionAndProceed();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        onDialogAction((DialogInterface) obj);
        return unit;
    }
}
