/*
 * Keeps the LinearLayout root, a nested ConstraintLayout and a text view of one layout together in
 * final fields, assigned once by the constructor in argument order.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView textView;

    public ConstraintTextBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.constraintLayout = constraintLayout;
        this.textView = appCompatTextView;
    }

}
