package app.ui.binding;

import android.view.View;

/**
 * Binding of the score card's front/back section labels; it holds the block's root view.
 */
public final class CardSectionBinding {
    public final View rootView;

    public CardSectionBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
