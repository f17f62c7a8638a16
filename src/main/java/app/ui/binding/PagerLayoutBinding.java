package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds a button, a text view, a LinearLayout and a ViewPager as passed in. No lookup or null
 * check happens here, so callers must supply views that are already bound.
 */
public final class PagerLayoutBinding {
    public final AppCompatButton button;
    public final AppCompatTextView textView;
    public final LinearLayout linearLayout;
    public final ViewPager viewPager;
    // The same views under the names the onboarding lookups read (find and slope onboarding).
    public final ViewPager pager;
    public final AppCompatButton actionButton;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleView;
    public final AppCompatButton firstPage;
    public final AppCompatTextView secondPage;
    public final LinearLayout thirdPage;
    public final ViewPager fourthPage;

    public PagerLayoutBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, LinearLayout linearLayout, ViewPager viewPager, int i) {

        this.button = appCompatButton;
        this.textView = appCompatTextView;
        this.linearLayout = linearLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.actionButton = appCompatButton;
        this.contentLayout = linearLayout;
        this.titleView = appCompatTextView;
        this.firstPage = appCompatButton;
        this.secondPage = appCompatTextView;
        this.thirdPage = linearLayout;
        this.fourthPage = viewPager;
    }

}
