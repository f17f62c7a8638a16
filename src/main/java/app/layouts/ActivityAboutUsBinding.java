package app.layouts;

import android.view.View;

/**
 * Binding of a content block nested in a panel layout; it holds the block's root view.
 */
public final class ActivityAboutUsBinding {
    public final View rootView;

    public ActivityAboutUsBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
