package app.ui.binding;

import android.view.View;

/**
 * Binding of layout_fairway_graph. The graph finds its labels and chart itself, so the binding
 * keeps the root only.
 */
public final class FairwayGraphBinding {
    public final View rootView;

    private FairwayGraphBinding(View rootView) {
        this.rootView = rootView;
    }

    public static FairwayGraphBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FairwayGraphBinding(rootView);
    }

    public View getRoot() {
        return rootView;
    }
}
