/*
 * Shows the wind assist panel: a switch plus text views for wind and wind speed values and units.
 * The constructor inflates its layout and checks eight required children in order, throwing
 * NullPointerException that names the first missing id. Otherwise it stores all eight in a
 * ClubBinding. Six of them get lazy accessors with public getters, so callers can fill in the
 * text. tvWindAssist and viewLineVertical are checked and bound but have no accessor.
 * setupListeners attaches the caller's WindAssistListener to the switch through a
 * CallbackDispatcher.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;
import com.suke.widget.SwitchButton;

import app.ble.util.ClubBinding;
import app.clubs.LazyUtils;
import app.obrarix.WindAssistListener;
import app.obrarix.WindAssistViewAccessor;
import app.ui.ViewFinder;
import app.ui.listener.CallbackDispatcher;
import kotlin.Lazy;

public final class WindAssistView extends FrameLayout {
    public static final int DEFAULT_STATE;
    /**
     * Built only when all eight lookups succeed; on any failure the constructor throws before
     * assigning it.
     */
    public final ClubBinding binding;
    public final Lazy switchWindAssist;
    public final Lazy tvWind;
    public final Lazy tvWindSpeed;
    public final Lazy tvWindSpeedUnit;
    public final Lazy tvWindUnit;
    public final Lazy vRect;

    static {
        DEFAULT_STATE = 0;
    }

    public WindAssistView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_wind_assist_view, this, false);
        this.addView(root);
        // Holds the id being looked up so a missing view can be named in the exception
        int missingId = R.id.switchWindAssist;
        // Each null result skips the remaining lookups and drops to the throw after the nested
        // blocks, using the missingId value set just before the failed lookup.
        SwitchButton switchButton = (SwitchButton)ViewFinder.findChildViewById(root, R.id.switchWindAssist);
        if (switchButton == null) {
        } else {
            missingId = R.id.tvWind;
            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvWind);
            if (appCompatTextView == null) {
            } else {
                missingId = R.id.tvWindAssist;
                AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvWindAssist);
                if (appCompatTextView1 == null) {
                } else {
                    missingId = R.id.tvWindSpeed;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvWindSpeed);
                    if (appCompatTextView2 == null) {
                    } else {
                        missingId = R.id.tvWindSpeedUnit;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvWindSpeedUnit);
                        if (appCompatTextView3 == null) {
                        } else {
                            missingId = R.id.tvWindUnit;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewFinder.findChildViewById(root, R.id.tvWindUnit);
                            if (appCompatTextView4 == null) {
                            } else {
                                missingId = R.id.vRect;
                                View view = ViewFinder.findChildViewById(root, R.id.vRect);
                                if (view == null) {
                                } else {
                                    missingId = R.id.viewLineVertical;
                                    View view2 = ViewFinder.findChildViewById(root, R.id.viewLineVertical);
                                    if (view2 == null) {
                                    } else {
                                        // Casting root to ConstraintLayout requires the layout's
                                        // top element to be a ConstraintLayout, or this throws
                                        // ClassCastException.
                                        this.binding = new ClubBinding(
                                                (ConstraintLayout)root, switchButton,
                                                appCompatTextView, appCompatTextView1, appCompatTextView2,
                                                appCompatTextView3, appCompatTextView4, view, view2, 7
                                        );
                                        // Indexes 0 to 5 follow the order of the six Lazy fields;
                                        // each value is computed when its getter first calls
                                        // getValue.
                                        this.switchWindAssist = LazyUtils.lazy(new WindAssistViewAccessor(this, 0));
                                        this.tvWind = LazyUtils.lazy(new WindAssistViewAccessor(this, 1));
                                        this.tvWindSpeed = LazyUtils.lazy(new WindAssistViewAccessor(this, 2));
                                        this.tvWindSpeedUnit = LazyUtils.lazy(new WindAssistViewAccessor(this, 3));
                                        this.tvWindUnit = LazyUtils.lazy(new WindAssistViewAccessor(this, 4));
                                        this.vRect = LazyUtils.lazy(new WindAssistViewAccessor(this, 5));
                                        // Returning here skips the exception that follows the
                                        // nested checks.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message uses the package:type/entry name, such as
        // com.selrenix.precisionpro:id/tvWindUnit, so the missing view can be found in the layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each getter casts the value held by its Lazy to the view type, so a mismatched type
     * throws ClassCastException.
     */
    public final SwitchButton getSwitchWindAssist() {
        return (SwitchButton)this.switchWindAssist.getValue();
    }

    /**
     * Like the other getters, the first call computes the Lazy value and later calls read the same
     * Lazy.
     */
    public final AppCompatTextView getTvWind() {
        return (AppCompatTextView)this.tvWind.getValue();
    }

    public final AppCompatTextView getTvWindSpeed() {
        return (AppCompatTextView)this.tvWindSpeed.getValue();
    }

    public final AppCompatTextView getTvWindSpeedUnit() {
        return (AppCompatTextView)this.tvWindSpeedUnit.getValue();
    }

    public final AppCompatTextView getTvWindUnit() {
        return (AppCompatTextView)this.tvWindUnit.getValue();
    }

    /**
     * Returned as a plain View, so callers can only use View methods on it without a further cast.
     */
    public final View getVRect() {
        return (View)this.vRect.getValue();
    }

    /**
     * Any view can be built without this call; until it runs, the switch has no change listener
     * set from this class.
     */
    public final void setupListeners(WindAssistListener setWindAssistViewListener) {
        SwitchButton switchButton = this.getSwitchWindAssist();
        // getSwitchWindAssist computes the switch's Lazy value here if no earlier call has, and
        // the caller's listener goes to CallbackDispatcher together with the code 25.
        switchButton.setOnCheckedChangeListener(new CallbackDispatcher(
                25,
                setWindAssistViewListener
        ));
    }
}
