package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds a LinearLayout root, a button and a text view exactly as passed, with no lookup or null
 * check.
 */
public final class LinearButtonTextBinding {
    /** The same views under the names the screens' look-ups read. */
    public final AppCompatButton actionButton;
    public final LinearLayout container;
    public final LinearLayout rootView;
    public final AppCompatButton button;
    public final AppCompatTextView textView;

    public LinearButtonTextBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.button = appCompatButton;
        this.textView = appCompatTextView;
        this.actionButton = button;
        this.container = rootView;
    }

}
