package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a LinearLayout root, a ConstraintLayout and a text view, all stored as passed with no
 * lookup or checks.
 */
public final class ConstraintTextBinding {
    /** The same views under the names the screens' look-ups read. */
    public final LinearLayout container;
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView textView;

    public ConstraintTextBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.constraintLayout = constraintLayout;
        this.textView = appCompatTextView;
        this.container = rootView;
    }

}
