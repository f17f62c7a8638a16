/*
 * Low-battery notice panel: the constructor inflates layout_battery_low_view into this frame and
 * requires four child views before it builds an ActivityAboutUsBinding. It logs a "Low Battery
 * Indicator Sheet" analytics event only when all four are found. The button, image and description
 * are then exposed through kotlin.Lazy fields, each built from a BatteryLowViewLookup that holds
 * this view and an index. setupListeners hands the got-it button and the caller's listener,
 * wrapped in an ActionLambda, to f_2.c0, so callers construct the view first and call it once the
 * listener exists.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.ActionLambda;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.f_2;
import databinding.ActivityAboutUsBinding;
import app.clubs.LazyUtils;
import kotlin.Lazy;
import listeners.BatteryLowListener;
import app.obrarix.BatteryLowViewLookup;
import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class BatteryLowView extends FrameLayout {
    public final ActivityAboutUsBinding binding;
    public final Lazy btnGotIt;
    public final Lazy tvLowBatteryDescription;
    public final Lazy ivDeviceIcon;

    public BatteryLowView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false and then adding the result makes the inflated root the
        // only child of this frame; the lookups below search that root, not this view.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_battery_low_view, this, false);
        this.addView(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.btnGotIt;
        // Each id goes into missingId before its lookup, so the first absent view decides the
        // message: if the button and icon are present but the description is absent, the exception
        // names tvLowBatteryDescription.
        AppCompatButton gotItButton = (AppCompatButton) ViewFinder.findView(view, R.id.btnGotIt);
        if (gotItButton != null) {
            missingId = R.id.ivDeviceIcon;
            AppCompatImageView deviceIcon = (AppCompatImageView) ViewFinder.findView(view, R.id.ivDeviceIcon);
            if (deviceIcon != null) {
                missingId = R.id.tvLowBatteryDescription;
                AppCompatTextView descriptionText = (AppCompatTextView) ViewFinder.findView(view, R.id.tvLowBatteryDescription);
                if (descriptionText != null) {
                    missingId = R.id.tvTitle;
                    AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findView(view, R.id.tvTitle);
                    if (titleText != null) {
                        // The binding gets the root cast to ConstraintLayout, so a layout with any
                        // other root type fails here with ClassCastException rather than with the
                        // missing-view error.
                        this.binding = new ActivityAboutUsBinding((ConstraintLayout) view, gotItButton, deviceIcon, descriptionText, titleText, 21);
                        // Index values as given: 0 backs btnGotIt, 2 the description and 1 the
                        // icon; the getters below cast whatever each Lazy yields to its widget
                        // type.
                        this.btnGotIt = LazyUtils.lazy(new BatteryLowViewLookup(this, 0));
                        this.tvLowBatteryDescription = LazyUtils.lazy(new BatteryLowViewLookup(this, 2));
                        this.ivDeviceIcon = LazyUtils.lazy(new BatteryLowViewLookup(this, 1));
                        // Reached only after every required view was found, so a construction that
                        // throws on a missing id logs nothing.
                        AnalyticsTracker.logEvent("Low Battery Indicator Sheet");
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; construction then fails with
        // NullPointerException carrying the full resource name of the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls getValue on each request; under the kotlin.Lazy contract the value is computed once
     * and then reused.
     */
    public final AppCompatButton getBtnGotIt() {
        return (AppCompatButton)this.btnGotIt.getValue();
    }

    public final AppCompatImageView getIvDeviceIcon() {
        return (AppCompatImageView)this.ivDeviceIcon.getValue();
    }

    public final AppCompatTextView getTvLowBatteryDescription() {
        return (AppCompatTextView)this.tvLowBatteryDescription.getValue();
    }

    public final void setupListeners(BatteryLowListener setBatteryLowListener) {
        Intrinsics.checkNotNullParameter(setBatteryLowListener, "setBatteryLowListener");
        // The not-null check fails fast, naming btnGotIt, if the lazy value resolved to null,
        // before f_2.c0 is reached.
        AppCompatButton btnGotIt = this.getBtnGotIt();
        Intrinsics.checkNotNullExpressionValue(btnGotIt, "btnGotIt");
        f_2.c0(btnGotIt, new ActionLambda(18, setBatteryLowListener));
    }
}
