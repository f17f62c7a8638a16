/*
 * Binds the spin settings layout, which has three parallel rows for ball speed, launch angle and
 * spin rate; each row has an edit field, an edit icon, a RelativeLayout and a unit label. bind
 * walks twenty-one child ids in a fixed order and stops at the first one for which
 * ViewFinder.findView returns null, throwing with that id's resource name. Only when all are
 * present does it cast the root to ConstraintLayout and build the binding. The binding keeps
 * twelve of the children plus the root in final fields; the other nine are checked for presence
 * only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import app.ui.ViewFinder;

/**
 * All fields are final and set only in the constructor. The edit fields, edit icons and rows each
 * follow ball speed, launch angle, spin rate order, but the unit labels go angle, ball speed, spin
 * rate.
 */
public final class SpinSettingsBinding {
    public final ConstraintLayout rootView;
    public final AppCompatEditText etBallSpeed;
    public final AppCompatEditText etLaunchAngle;
    public final AppCompatEditText etSpinRate;
    public final AppCompatImageView ivEditBallSpeed;
    public final AppCompatImageView ivEditLaunchAngle;
    public final AppCompatImageView ivEditSpinRate;
    public final RelativeLayout llBallSpeed;
    public final RelativeLayout llLaunchAngle;
    public final RelativeLayout llSpinRate;
    public final AppCompatTextView tvAngleUnit;
    public final AppCompatTextView tvBallSpeedUnit;
    public final AppCompatTextView tvSpinRateUnit;

    /**
     * Argument order must match the assignments: the unit labels come angle first, then ball
     * speed, then spin rate, unlike the other groups. Swapping two arguments of the same type
     * still compiles but binds the wrong view.
     */
    public SpinSettingsBinding(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.etBallSpeed = appCompatEditText;
        this.etLaunchAngle = appCompatEditText2;
        this.etSpinRate = appCompatEditText3;
        this.ivEditBallSpeed = appCompatImageView;
        this.ivEditLaunchAngle = appCompatImageView2;
        this.ivEditSpinRate = appCompatImageView3;
        this.llBallSpeed = relativeLayout;
        this.llLaunchAngle = relativeLayout2;
        this.llSpinRate = relativeLayout3;
        this.tvAngleUnit = appCompatTextView;
        this.tvBallSpeedUnit = appCompatTextView2;
        this.tvSpinRateUnit = appCompatTextView3;
    }

    public static SpinSettingsBinding bind(View view2) {
        // i is updated before every lookup, so it always names the view currently being searched
        // for; the throw at the end relies on this to report the failing id. Every result is cast
        // to its widget class, so a view of another type under an id fails with ClassCastException
        // at that step.
        int i = R.id.etBallSpeed;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findView(view2, R.id.etBallSpeed);
        if (appCompatEditText != null) {
            i = R.id.etLaunchAngle;
            AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewFinder.findView(view2, R.id.etLaunchAngle);
            if (appCompatEditText2 != null) {
                i = R.id.etSpinRate;
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) ViewFinder.findView(view2, R.id.etSpinRate);
                if (appCompatEditText3 != null) {
                    // ivBallSpeed, like ivLaunchAngle and ivSpinRate later on, must be present for
                    // bind to succeed but is not passed to the constructor; only the ivEdit icons
                    // are kept.
                    i = R.id.ivBallSpeed;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivBallSpeed);
                    if (appCompatImageView != null) {
                        i = R.id.ivEditBallSpeed;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivEditBallSpeed);
                        if (appCompatImageView2 != null) {
                            i = R.id.ivEditLaunchAngle;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivEditLaunchAngle);
                            if (appCompatImageView3 != null) {
                                i = R.id.ivEditSpinRate;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivEditSpinRate);
                                if (appCompatImageView4 != null) {
                                    i = R.id.ivLaunchAngle;
                                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivLaunchAngle);
                                    if (appCompatImageView5 != null) {
                                        i = R.id.ivSpinRate;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findView(view2, R.id.ivSpinRate);
                                        if (appCompatImageView6 != null) {
                                            // The three RelativeLayout rows are looked up in ball
                                            // speed, launch angle, spin rate order, and all three
                                            // are kept.
                                            i = R.id.llBallSpeed;
                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(view2, R.id.llBallSpeed);
                                            if (relativeLayout != null) {
                                                i = R.id.llLaunchAngle;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(view2, R.id.llLaunchAngle);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.llSpinRate;
                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(view2, R.id.llSpinRate);
                                                    if (relativeLayout3 != null) {
                                                        // tvAngleUnit is the first text view found and the
                                                        // only launch angle label the binding keeps.
                                                        i = R.id.tvAngleUnit;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvAngleUnit);
                                                        if (appCompatTextView != null) {
                                                            // tvBallSpeedText is required but not stored. The
                                                            // same holds for tvBallSpeedValue,
                                                            // tvLaunchAngleText, tvLaunchAngleValue,
                                                            // tvSpinRateText and tvSpinRateValue, while the unit
                                                            // labels found between them are kept.
                                                            i = R.id.tvBallSpeedText;
                                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvBallSpeedText);
                                                            if (appCompatTextView2 != null) {
                                                                i = R.id.tvBallSpeedUnit;
                                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvBallSpeedUnit);
                                                                if (appCompatTextView3 != null) {
                                                                    i = R.id.tvBallSpeedValue;
                                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvBallSpeedValue);
                                                                    if (appCompatTextView4 != null) {
                                                                        i = R.id.tvLaunchAngleText;
                                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvLaunchAngleText);
                                                                        if (appCompatTextView5 != null) {
                                                                            i = R.id.tvLaunchAngleValue;
                                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvLaunchAngleValue);
                                                                            if (appCompatTextView6 != null) {
                                                                                i = R.id.tvSpinRateText;
                                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvSpinRateText);
                                                                                if (appCompatTextView7 != null) {
                                                                                    i = R.id.tvSpinRateUnit;
                                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvSpinRateUnit);
                                                                                    if (appCompatTextView8 != null) {
                                                                                        i = R.id.tvSpinRateValue;
                                                                                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.findView(view2, R.id.tvSpinRateValue);
                                                                                        if (appCompatTextView9 != null) {
                                                                                            // Image views two to four become the edit icons for
                                                                                            // ball speed, launch angle and spin rate, and text
                                                                                            // views one, three and eight become the angle, ball
                                                                                            // speed and spin rate units. The root is cast only
                                                                                            // here, after all twenty-one lookups, so a missing
                                                                                            // child is reported before a wrong root type.
                                                                                            return new SpinSettingsBinding((ConstraintLayout) view2, appCompatEditText, appCompatEditText2, appCompatEditText3, appCompatImageView2, appCompatImageView3, appCompatImageView4, relativeLayout, relativeLayout2, relativeLayout3, appCompatTextView, appCompatTextView3, appCompatTextView8);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs on the first null lookup. For example, if everything through tvBallSpeedUnit is
        // found but tvBallSpeedValue is not, i was last set to R.id.tvBallSpeedValue, so the
        // message names that view and the ids after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }


}
