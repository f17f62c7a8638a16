/*
 * Holds a button, a text view, a LinearLayout and a ViewPager from one layout in final fields. The
 * constructor only stores what it receives and performs no lookups.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerLayoutBinding {
    public final AppCompatButton button;
    public final AppCompatTextView textView;
    public final LinearLayout linearLayout;
    public final ViewPager viewPager;

    public PagerLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, LinearLayout linearLayout, ViewPager viewPager, int i) {

        this.button = appCompatButton;
        this.textView = appCompatTextView;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
    }

}
