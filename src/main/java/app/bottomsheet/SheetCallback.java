/*
 * Bottom sheet callback that records the slide offset on the fragment and turns settled states
 * into its hooks, always passing CreateAccountFlow. When a settling, collapsed or hidden state
 * arrives while the recorded offset is above 0.65, it expands the sheet again instead. Otherwise
 * collapsed hides the overlay and calls onStateCollapsed, hidden calls onStateHidden and expanded
 * calls onStateExpanded.
 */
package app.bottomsheet;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.golf.overlay.AppFlow;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * The only constructor sets this to true, so snap-back and offset tracking are always on.
     */
    public final boolean enabled;
    public final BaseSheetFragment sheet;
    public final AppFlow flow;
    public final View layout;

    public SheetCallback(BaseSheetFragment baseSheetFragment, RelativeLayout relativeLayout) {
        this.sheet = baseSheetFragment;
        AppFlow appFlow = AppFlow.CreateAccountFlow;
        this.enabled = true;
        this.flow = appFlow;
        this.layout = relativeLayout;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        View view2 = this.layout;
        boolean z = this.enabled;
        BaseSheetFragment baseSheetFragment = this.sheet;
        // A sheet still mostly open when it settles snaps back to expanded
        if (i != 2) {
            AppFlow appFlow = this.flow;
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        if (baseSheetFragment.slideOffset > 0.65f && z) {
                            BottomSheetBehavior.from(view2).setState(3);
                            return;
                        }
                        baseSheetFragment.onStateHidden(appFlow);
                        return;
                    }
                    return;
                }
                if (baseSheetFragment.slideOffset > 0.65f && z) {
                    BottomSheetBehavior.from(view2).setState(3);
                    return;
                } else {
                    View view3 = baseSheetFragment.overlayView;
                    if (view3 != null) {
                        com.bumptech.glide.f_2.O(view3, false);
                    }
                    baseSheetFragment.onStateCollapsed(appFlow);
                    return;
                }
            }
            baseSheetFragment.onStateExpanded(appFlow);
            return;
        }
        if (baseSheetFragment.slideOffset > 0.65f && z) {
            BottomSheetBehavior.from(view2).setState(3);
        }
    }

    @Override
    public final void onSlide(View view, float f) {
        if (this.enabled) {
            this.sheet.slideOffset = f;
        }
    }
}
