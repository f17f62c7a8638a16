/*
 * Stores a LinearLayout root with its button and text view in final fields. Instances are built
 * from views already found, since the constructor does no lookups.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class LinearButtonTextBinding {
    public final LinearLayout rootView;
    public final AppCompatButton button;
    public final AppCompatTextView textView;

    public LinearButtonTextBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.button = appCompatButton;
        this.textView = appCompatTextView;
    }

}
