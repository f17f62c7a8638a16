package app.ui.binding;

import android.view.View;

/**
 * Binding of the score card's detail block; it holds the block's root view.
 */
public final class CardDetailBinding {
    public final View rootView;

    public CardDetailBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
