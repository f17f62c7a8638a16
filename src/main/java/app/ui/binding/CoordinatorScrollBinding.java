/*
 * Groups a CoordinatorLayout root with the RelativeLayout and NestedScrollView inside it, storing
 * each in a final field set once by the constructor, which does no lookups of its own.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public final class CoordinatorScrollBinding {

    public final CoordinatorLayout rootView;
    public final RelativeLayout relativeLayout;
    public final NestedScrollView scrollView;

    public CoordinatorScrollBinding(CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, NestedScrollView nestedScrollView) {
        this.rootView = coordinatorLayout;
        this.relativeLayout = relativeLayout;
        this.scrollView = nestedScrollView;
    }
}
