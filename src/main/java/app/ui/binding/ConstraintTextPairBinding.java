/*
 * Keeps a LinearLayout root, a nested ConstraintLayout and two text views in final fields. The
 * first text argument becomes firstTextView and the second becomes secondTextView, so swapping the
 * arguments swaps the views.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;


public final class ConstraintTextPairBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public ConstraintTextPairBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.constraintLayout = constraintLayout;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
    }


}
