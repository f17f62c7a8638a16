/*
 * Wraps the club distance layout. bind looks up each required child of a given root in a fixed
 * order and stops at the first one for which ViewFinder.findView returns null, reporting that view
 * by resource name. When every child is found, it casts the root to ConstraintLayout and passes
 * the views to the constructor, which stores them in final fields for callers. The binding keeps
 * no other state, so it can be built once per inflated view and read freely afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;

/**
 * The fields are final and set only by the constructor, so each points at the view found when bind
 * ran. Besides the root there are three buttons, four image views, two RelativeLayout containers,
 * one edit field and one unit label.
 */
public final class ClubDistanceBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnHigh;
    public final AppCompatButton btnLow;
    public final AppCompatButton btnMedium;
    public final AppCompatEditText etClubDistance;
    public final AppCompatImageView ivEditClubDistance;
    public final AppCompatImageView ivSlopeHigh;
    public final AppCompatImageView ivSlopeLow;
    public final AppCompatImageView ivSlopeMedium;
    public final RelativeLayout llClubDistance;
    public final RelativeLayout rlSlopImages;
    public final AppCompatTextView tvClubDistanceUnit;

    /**
     * Parameter order matters: the buttons arrive as high, low, medium and the image views as
     * edit, slope high, slope low, slope medium, matching both the assignments below and the order
     * in which bind passes them.
     */
    public ClubDistanceBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.btnHigh = appCompatButton;
        this.btnLow = appCompatButton2;
        this.btnMedium = appCompatButton3;
        this.etClubDistance = appCompatEditText;
        this.ivEditClubDistance = appCompatImageView;
        this.ivSlopeHigh = appCompatImageView2;
        this.ivSlopeLow = appCompatImageView3;
        this.ivSlopeMedium = appCompatImageView4;
        this.llClubDistance = relativeLayout;
        this.rlSlopImages = relativeLayout2;
        this.tvClubDistanceUnit = appCompatTextView;
    }

    public static ClubDistanceBinding bind(View view2) {
        // i always holds the id of the lookup in progress, so if this or a later lookup yields
        // null, the exception at the end names exactly that view. Each result is also cast to its
        // widget type, so a view of another class under the id throws ClassCastException instead.
        int i = R.id.btnHigh;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findView(view2, R.id.btnHigh);
        if (appCompatButton != null) {
            i = R.id.btnLow;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewFinder.findView(view2, R.id.btnLow);
            if (appCompatButton2 != null) {
                i = R.id.btnMedium;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewFinder.findView(view2, R.id.btnMedium);
                if (appCompatButton3 != null) {
                    i = R.id.etClubDistance;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findView(view2, R.id.etClubDistance);
                    if (appCompatEditText != null) {
                        i = R.id.ivEditClubDistance;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivEditClubDistance);
                        if (appCompatImageView != null) {
                            i = R.id.ivSlopeHigh;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivSlopeHigh);
                            if (appCompatImageView2 != null) {
                                i = R.id.ivSlopeLow;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivSlopeLow);
                                if (appCompatImageView3 != null) {
                                    i = R.id.ivSlopeMedium;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivSlopeMedium);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.llClubDistance;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view2, R.id.llClubDistance);
                                        if (relativeLayout != null) {
                                            i = R.id.rlSlopImages;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(view2, R.id.rlSlopImages);
                                            if (relativeLayout2 != null) {

                                                // tvBallFlight must be found for bind to succeed,
                                                // but the result is only tested against null and is
                                                // not passed to the constructor.
                                                i = R.id.tvBallFlight;
                                                if ((AppCompatTextView) ViewFinder.findView(view2, R.id.tvBallFlight) != null) {
                                                    i = R.id.tvClubDistanceUnit;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvClubDistanceUnit);
                                                    if (appCompatTextView != null) {
                                                        // The root is cast last, after every child lookup,
                                                        // so a missing child is reported before a root of
                                                        // the wrong type could fail the cast.
                                                        return new ClubDistanceBinding((ConstraintLayout) view2, appCompatButton, appCompatButton2, appCompatButton3, appCompatEditText, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, relativeLayout, relativeLayout2, appCompatTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if btnHigh and btnLow are found but
        // btnMedium is not, i equals R.id.btnMedium, and getResourceName turns it into that view's
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }


}
