/*
 * Keeps a LinearLayout root and two buttons in final fields; the first button argument becomes
 * firstButton and the second becomes secondButton.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

public final class TwoButtonBinding {
    public final LinearLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    public TwoButtonBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        this.rootView = linearLayout;
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
    }

}
