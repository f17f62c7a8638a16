/*
 * Click handlers for CreateAccountStepOneFragment, chosen by kind, that collapse the
 * create-account sheet held by the hosting activity. The owner's listener is cast to
 * BaseCreateAccountActivity, so it must be one; when the listener is null neither kind does
 * anything. Kind 0 only collapses, and any other kind also posts SwitchedAction(6, activity) to
 * MainThread 200 ms later.
 */
package app.bottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.BaseCreateAccountActivity;
import app.golf.overlay.MainThread;
import app.slider.SwitchedAction;
import logging.Logger2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final CreateAccountStepOneFragment owner;

    public ClickHandler(CreateAccountStepOneFragment createAccountStepOneFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = createAccountStepOneFragment;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Coord coord = this.owner.listener;
                if (coord != null) {
                    CreateAccountSheet createAccountSheet = ((BaseCreateAccountActivity) coord).createAccountDialog;
                    if (createAccountSheet != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) createAccountSheet.createAccountLayout.getValue();
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "clCreateAccount");
                        Logger2.c();
                        // Resetting slideOffset before requesting state 4 (collapsed) stops
                        // SheetCallback's snap-back check, which fires above 0.65, from reopening
                        // the sheet as soon as it starts settling.
                        createAccountSheet.slideOffset = 0.0f;
                        BottomSheetBehavior.from(relativeLayout).setState(4);
                        break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Coord coord2 = this.owner.listener;
                if (coord2 != null) {
                    BaseCreateAccountActivity baseCreateAccountActivity = (BaseCreateAccountActivity) coord2;
                    CreateAccountSheet createAccountSheet2 = baseCreateAccountActivity.createAccountDialog;
                    if (createAccountSheet2 != null) {
                        RelativeLayout relativeLayout2 = (RelativeLayout) createAccountSheet2.createAccountLayout.getValue();
                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "clCreateAccount");
                        Logger2.c();
                        createAccountSheet2.slideOffset = 0.0f;
                        BottomSheetBehavior.from(relativeLayout2).setState(4);
                    }
                    // This is posted even when the activity holds no sheet, so the delayed action
                    // runs 200 ms after the click either way.
                    MainThread.postDelayed(200L, new SwitchedAction(6, baseCreateAccountActivity));
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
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
