/*
 * Inflates and binds one onboarding page: inflate creates the page layout, finds its image,
 * description and title views, and returns them together with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;

public final class OnBoardingPageBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivOnBoarding;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    public OnBoardingPageBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.ivOnBoarding = appCompatImageView;
        this.tvDesc = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }

    public static OnBoardingPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the page is not added to viewGroup here; the parent only
        // supplies layout parameters, and the caller decides where the root goes.
        View inflate = layoutInflater.inflate(R.layout.layout_on_boarding_page_design, viewGroup, false);

        int i = R.id.ivOnBoarding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.ivOnBoarding);
        if (appCompatImageView != null) {
            i = R.id.tvDesc;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(inflate, R.id.tvDesc);
            if (appCompatTextView != null) {
                i = R.id.tvTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(inflate, R.id.tvTitle);
                if (appCompatTextView2 != null) {
                    // The inflated root must be a ConstraintLayout; it is cast only after all
                    // three children are found.
                    return new OnBoardingPageBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // i holds the id that was being looked up when the chain stopped, for example R.id.tvTitle
        // when only the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
