/*
 * Base for bottom sheet dialogs that dim the screen behind the sheet with one overlay view and
 * track how far the sheet is open. showOverlay creates the overlay and adds it to the sheet's
 * CoordinatorLayout parent on first use, keeps the sheet drawn above it and expands the sheet.
 * SheetCallback writes slideOffset and calls the three state hooks.
 */
package app.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selrenix.precisionpro.R;

import app.golf.overlay.AppFlow;
import logging.Logger2;

public abstract class BaseSheetFragment extends BottomSheetDialogFragment {
    public View overlayView;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Latest onSlide offset, from -1 hidden through 0 collapsed to 1 expanded; SheetCallback
     * compares it with 0.65 to decide whether to snap back.
     */
    public float slideOffset;

    public abstract void onStateCollapsed(AppFlow appFlow);

    public abstract void onStateExpanded(AppFlow appFlow);

    public abstract void onStateHidden(AppFlow appFlow);

    public final void showOverlay(View view) {
        boolean z = true;
        Logger2.c();
        if (this.overlayView == null) {
            this.overlayView = new View(getContext());
        }
        // The parent lookup is cached; if the parent isn't a CoordinatorLayout the field stays
        // null, no overlay is added and the lookup repeats on the next call.
        if (this.coordinatorLayout == null) {
            ViewParent parent = view.getParent();
            this.coordinatorLayout = parent instanceof CoordinatorLayout ? (CoordinatorLayout) parent : null;
        }
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // The overlay is added only when a coordinator exists and doesn't already hold it, so
        // repeated calls never add it twice.
        if (coordinatorLayout == null || coordinatorLayout.indexOfChild(this.overlayView) != -1) {
            z = false;
        }
        if (z) {
            if (coordinatorLayout != null) {
                coordinatorLayout.addView(this.overlayView);
            }
            View view2 = this.overlayView;
            if (view2 != null) {
                view2.setAlpha(0.0f);
            }
            View view3 = this.overlayView;
            if (view3 != null) {
                Context context = view3.getContext();
                if (context != null) {
                    int color = context.getColor(R.color.colorOverlayBg);
                    View view4 = this.overlayView;
                    if (view4 != null) {
                        view4.setBackgroundColor(color);
                    }
                }
            }
        }
        // The overlay is added after the sheet and would draw over it, so the sheet is raised back
        // on top.
        view.bringToFront();
        View view5 = this.overlayView;
        if (view5 != null) {
            com.bumptech.glide.f_2.O(view5, true);
        }
        // State 3 is STATE_EXPANDED.
        BottomSheetBehavior.from(view).setState(3);
    }
}
