/*
 * Watches a bottom sheet's drag and state changes for a BottomSheetBase. While
 * shouldCloseOnSwipeDown is true, onSlide keeps the latest slide offset in the sheet's shared
 * sheetOffset field. onStateChanged reads that offset to force the sheet back open, or else
 * forwards the state with dismissAction to the sheet's expanded, collapsed or hidden hook.
 */
package app.base;

import android.view.View;
import android.view.ViewGroup;

import app.golf.overlay.AppFlow;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final boolean shouldCloseOnSwipeDown;
    public final BottomSheetBase sheet;
    public final AppFlow dismissAction;
    public final View container;

    public SheetStateCallback(boolean z, BottomSheetBase bottomSheetBase, AppFlow dismissAction, ViewGroup container) {
        super();
        this.shouldCloseOnSwipeDown = z;
        this.sheet = bottomSheetBase;
        this.dismissAction = dismissAction;
        this.container = container;
    }

    @Override
    public final void onSlide(View view, float f) {
        if (this.shouldCloseOnSwipeDown) {
            // The offset runs from 0 at collapsed to 1 at expanded, and goes negative toward
            // hidden. When the flag is false it is never updated, and the snap-back checks below
            // never fire.
            this.sheet.sheetOffset = f;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // The states are the BottomSheetBehavior constants: 2 is settling, 3 expanded, 4
        // collapsed, 5 hidden. Settling, collapsed and hidden all snap back to expanded while the
        // last offset is above 0.65; for example, a release at 0.8 reopens the sheet.
        if (i != 2) {
            if (i == 3) {
                this.sheet.onSheetExpanded(this.dismissAction);
            } else if (i == 4) {
                // Snap back open when the sheet was still mostly visible
                if (this.sheet.sheetOffset > 0.65f && this.shouldCloseOnSwipeDown) {
                    BottomSheetBehavior.from(this.container).setState(3);
                    return;
                }
                // On a real collapse, the sheet's overlay view, if any, is passed with false to
                // the helper before onSheetCollapsed runs.
                View view2 = this.sheet.overlayView;
                if (view2 != null) {
                    com.bumptech.glide.f_2.O(view2, false);
                }
                this.sheet.onSheetCollapsed(this.dismissAction);
            } else if (i == 5) {
                if (this.sheet.sheetOffset > 0.65f && this.shouldCloseOnSwipeDown) {
                    BottomSheetBehavior.from(this.container).setState(3);
                    return;
                }
                // Reached only when no snap-back happened. Expanded, collapsed and hidden each
                // call exactly one sheet hook.
                this.sheet.onSheetHidden(this.dismissAction);
            }
        } else if (this.sheet.sheetOffset > 0.65f && this.shouldCloseOnSwipeDown) {
            BottomSheetBehavior.from(this.container).setState(3);
        }
    }
}
