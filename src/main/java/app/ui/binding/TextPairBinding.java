/*
 * Keeps a LinearLayout root and two text views in final fields; argument order decides which view
 * is firstTextView and which is secondTextView.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextPairBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    public TextPairBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.firstTextView = appCompatTextView;
        this.secondTextView = appCompatTextView2;
    }

}
