/*
 * Handles keys on the create-account dialog: a released back key collapses the bottom sheet, and
 * SheetCallback then calls CreateAccountSheet.onStateCollapsed, which dismisses the dialog unless
 * showOverlayOnReady is set.
 */
package app.bottomsheet;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final CreateAccountSheet fragment;

    public BackKeyListener(CreateAccountSheet createAccountSheet) {
        this.fragment = createAccountSheet;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = CreateAccountSheet.defaultTheme;
        CreateAccountSheet createAccountSheet = this.fragment;
        Intrinsics.checkNotNullParameter(createAccountSheet, "this$0");
        // Back key released: collapse the sheet instead of dismissing the dialog
        if (i == 4 && keyEvent.getAction() == 1) {
            RelativeLayout relativeLayout = (RelativeLayout) createAccountSheet.createAccountLayout.getValue();
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "clCreateAccount");
            Logger2.c();
            // Zeroing the offset first matters because setState(4) reports a settling state before
            // any slide, and SheetCallback would otherwise read an expanded offset such as 1.0,
            // find it above 0.65 and reopen the sheet.
            createAccountSheet.slideOffset = 0.0f;
            BottomSheetBehavior.from(relativeLayout).setState(4);
        }
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the back key-up is
        // consumed and everything else returns false.
        return i == 4 && keyEvent.getAction() == 1;
    }
}
