/*
 * Drives a bottom sheet inside a CoordinatorLayout and dims the screen behind it with an overlay
 * view that is created on first use. setupBottomSheet wires a click toggle and registers a
 * SheetStateCallback that gets this activity, the flow and the sheet view; expandBottomSheet and
 * collapseBottomSheet move the sheet between states. The overlay and the coordinator are cached in
 * fields on the first expand, and later expands reuse them.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.golf.overlay.AppFlow;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrenix.precisionpro.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomSheetBase extends DeviceConnectionActivity {
    public CoordinatorLayout coordinatorLayout;
    public View overlayView;
    public float sheetOffset;

    public abstract void onSheetCollapsed(AppFlow appFlow);
    public abstract void onSheetExpanded(AppFlow appFlow);
    public abstract void onSheetHidden(AppFlow appFlow);

    /**
     * Call this once per sheet view: each call adds another SheetStateCallback to the same
     * behavior, so a second call would make every state change reach two callbacks.
     */
    public final void setupBottomSheet(ViewGroup bottomView, AppFlow appFlow, boolean isVisible) {
        com.bumptech.glide.f_2.c0(bottomView, new SheetToggleClick(this, bottomView));
        bottomView.setBackgroundColor(bottomView.getContext().getColor(R.color.transparent));

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomView);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(bottomView)");
        SheetStateCallback sheetStateCallback = new SheetStateCallback(isVisible, this, appFlow, bottomView);
        behavior.addBottomSheetCallback(sheetStateCallback);
    }

    public final void collapseBottomSheet(View view) {
        Intrinsics.checkNotNullParameter(view, "bottomView");
        sheetOffset = 0.0f;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED; this method leaves the dimming overlay
        // as it is.
        behavior.setState(4);
    }

    public final void expandBottomSheet(View view) {
        Intrinsics.checkNotNullParameter(view, "bottomView");
        // The overlay is built from the base context on the first expand and kept in the field for
        // every later expand.
        if (overlayView == null) {
            overlayView = new View(this.getBaseContext());
        }
        if (coordinatorLayout == null) {
            // Only the sheet's direct parent is tried, and only while the field is null, so the
            // coordinator found for the first sheet is reused for any other sheet; if that parent
            // isn't a CoordinatorLayout the field stays null and no overlay is added, but the
            // sheet still expands.
            ViewParent parent = view.getParent();
            coordinatorLayout = parent instanceof CoordinatorLayout ? (CoordinatorLayout) parent : null;
        }
        CoordinatorLayout cl = coordinatorLayout;
        // The dimming overlay is added to the coordinator only once
        if (cl == null ? false : cl.indexOfChild(overlayView) == -1) {
            CoordinatorLayout cl2 = coordinatorLayout;
            if (cl2 != null) {
                cl2.addView(overlayView);
            }
            View overlayView = this.overlayView;
            if (overlayView != null) {
                // Alpha starts at 0, so the overlay added here is invisible until something raises
                // its alpha.
                overlayView.setAlpha(0.0f);
            }
            View overlayView2 = this.overlayView;
            if (overlayView2 != null) {
                Context context = overlayView2.getContext();
                if (context != null) {
                    int color = context.getColor(R.color.colorOverlayBg);
                    View overlayView3 = this.overlayView;
                    if (overlayView3 != null) {
                        overlayView3.setBackgroundColor(color);
                    }
                }
            }
        }
        // addView appended the overlay as the coordinator's last child, which draws on top;
        // bringing the sheet to the front afterwards keeps the sheet drawn above the overlay
        // rather than under it.
        view.bringToFront();
        View view2 = this.overlayView;
        if (view2 != null) {
            com.bumptech.glide.f_2.O(view2, true);
        }
        BottomSheetBehavior x2 = BottomSheetBehavior.from(view);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        x2.setState(3);
    }
}
