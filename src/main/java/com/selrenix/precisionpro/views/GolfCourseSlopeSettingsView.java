/*
 * Wraps an inflated slope-settings layout with a start-round button and a slope switch. Callers
 * can set the button text, set the switch state and attach listeners. The constructor checks four
 * child ids, failing with the missing id's name, and creates three lazy delegates resolved by the
 * private getters. setupListeners gives the settings layout a white background with the radius_0
 * corner dimension. It also routes start-button clicks to the caller's listener and installs a
 * checked-change listener on the switch.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.ViewGroupBinding;

import com.bumptech.glide.ClickUtils;
import com.selrenix.precisionpro.R;
import com.suke.widget.SwitchButton;

import app.clubs.LazyUtils;

import app.callbacks2.ActionLambda;

import app.ui.ViewFinder;

import app.golf.overlay.ShapeBackgrounds;

import obrarix.AppContextHolder;

import obrarix.LoadCoursesCoroutine;

import kotlin.jvm.internal.Intrinsics;

import listeners.SwitchCheckedListener;

public final class GolfCourseSlopeSettingsView extends FrameLayout {
    public final kotlin.Lazy btnStartRound$delegate;
    public final ViewGroupBinding binding;
    public final kotlin.Lazy llSlopeSettingsLayout$delegate;
    public final kotlin.Lazy switchSlope$delegate;
    public static final int INITIAL_VALUE = 0;

    public GolfCourseSlopeSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is inflated unattached and added as the only child; its root must be a
        // LinearLayout for the cast below.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_golf_course_slope_settings, this, false);
        addView(root);
        // i holds the id of the view looked up last, reported if it is missing
        int i = R.id.btnStartRound;
        AppCompatButton startRoundButton = (AppCompatButton) ViewFinder.findChildViewById(root, i);
        if (startRoundButton != null) {
            // The root doubles as the settings layout, so it is passed to the binding twice.
            LinearLayout layout = (LinearLayout) root;
            i = R.id.switchSlope;
            SwitchButton slopeSwitch = (SwitchButton) ViewFinder.findChildViewById(root, i);
            if (slopeSwitch != null) {
                i = R.id.tvOn;
                AppCompatTextView onText = (AppCompatTextView) ViewFinder.findChildViewById(root, i);
                if (onText != null) {
                    // tvOn and vRect are only checked and handed to the binding; no getter here
                    // reads them.
                    i = R.id.vRect;
                    View rect = ViewFinder.findChildViewById(root, i);
                    if (rect != null) {
                        ViewGroupBinding viewBinding = new ViewGroupBinding(layout, startRoundButton, layout, slopeSwitch, onText, rect, 14);
                        this.binding = viewBinding;
                        this.btnStartRound$delegate = LazyUtils.lazy(new AppContextHolder(this, 0));
                        this.llSlopeSettingsLayout$delegate = LazyUtils.lazy(new AppContextHolder(this, 1));
                        this.switchSlope$delegate = LazyUtils.lazy(new AppContextHolder(this, 2));
                        return;
                    }
                }
            }
        }
        // Thrown for the first missing child, naming the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    private final AppCompatButton getBtnStartRound() {
        return (AppCompatButton) this.btnStartRound$delegate.getValue();
    }

    private final LinearLayout getLlSlopeSettingsLayout() {
        return (LinearLayout) this.llSlopeSettingsLayout$delegate.getValue();
    }

    private final SwitchButton getSwitchSlope() {
        return (SwitchButton) this.switchSlope$delegate.getValue();
    }

    public final void setButtonText(boolean z) {
        // true shows the start_round text and false shows continue_playing.
        if (z) {
            getBtnStartRound().setText(getContext().getString(R.string.start_round));
        } else {
            getBtnStartRound().setText(getContext().getString(R.string.continue_playing));
        }
    }

    /**
     * Static so other code can reach the private switch getter; calling it forces the lazy lookup.
     */
    public static final SwitchButton switchSlopeOf(GolfCourseSlopeSettingsView it) {
        return it.getSwitchSlope();
    }

    public final void setSlopeOnOff(boolean z) {
        getSwitchSlope().setChecked(z);
    }

    public final void setupListeners(LoadCoursesCoroutine setGolfSlopeListener) {
        Intrinsics.checkNotNullParameter(setGolfSlopeListener, "setGolfSlopeListener");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        LinearLayout llSlopeSettingsLayout = getLlSlopeSettingsLayout();
        Intrinsics.checkNotNullExpressionValue(llSlopeSettingsLayout, "llSlopeSettingsLayout");
        // The background is applied here rather than in the constructor, so the layout keeps its
        // inflated look until setupListeners runs.
        ShapeBackgrounds.setGroupBackground(context, llSlopeSettingsLayout, R.color.colorWhite, R.dimen.radius_0);
        AppCompatButton btnStartRound = getBtnStartRound();
        Intrinsics.checkNotNullExpressionValue(btnStartRound, "btnStartRound");
        // Clicks go through ClickUtils, with an ActionLambda holding the caller's listener and
        // this view.
        ClickUtils.setClick(btnStartRound, new ActionLambda(16, setGolfSlopeListener, this));
        // The switch listener is a SwitchCheckedListener built without setGolfSlopeListener, so
        // switch changes do not reach the caller's listener from here.
        getSwitchSlope().setOnCheckedChangeListener(new SwitchCheckedListener(7));
    }
}
