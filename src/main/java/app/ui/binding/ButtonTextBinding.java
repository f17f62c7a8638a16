/*
 * Holds the button and text view of one inflated layout in final fields, so callers can reach them
 * directly instead of looking them up again.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class ButtonTextBinding {
    public final AppCompatButton button;
    public final AppCompatTextView textView;

    public ButtonTextBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, int i) {
        this.button = appCompatButton;
        this.textView = appCompatTextView;
    }

}
