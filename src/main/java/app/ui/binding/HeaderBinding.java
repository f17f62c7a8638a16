/*
 * Binds the shared screen header: two static methods look up the back icon, the right icon and the
 * title under a given root, in that order, and wrap them in a HeaderBinding. The first missing
 * view ends the lookup with an exception that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;

public final class HeaderBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivRight;
    public final AppCompatTextView tvHeaderTitle;

    public HeaderBinding(AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        this.ivBack = appCompatImageView;
        this.ivRight = appCompatImageView2;
        this.tvHeaderTitle = appCompatTextView;
    }

    /**
     * Requires a RelativeLayout root that contains all three ids; only the three children are
     * stored, not the root itself.
     */
    public static HeaderBinding bind(View view) {
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(view, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(view, R.id.ivRight);
            if (appCompatImageView2 != null) {
                i = R.id.tvHeaderTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(view, R.id.tvHeaderTitle);
                // The root is cast only after all three lookups succeed, so a missing child is
                // reported before a wrong root type raises ClassCastException.
                if (appCompatTextView != null) {
                    // the root view must be a RelativeLayout
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new HeaderBinding(appCompatImageView, appCompatImageView2, appCompatTextView);
                }
            }
        }
        // i was set just before the failing lookup, so if ivBack is found but ivRight is not, the
        // message names ivRight.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Performs the same lookups, casts and error handling as bind, so either method yields an
     * equivalent binding for the same root.
     */
    public static HeaderBinding bindHeader(View view) {
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(view, R.id.ivBack);
        if (appCompatImageView != null) {
            i = R.id.ivRight;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(view, R.id.ivRight);
            if (appCompatImageView2 != null) {
                i = R.id.tvHeaderTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(view, R.id.tvHeaderTitle);
                if (appCompatTextView != null) {
                    // the root view must be a RelativeLayout
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    return new HeaderBinding(appCompatImageView, appCompatImageView2, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


}
