/*
 * Battery gauge made of four fill segments and a status icon. The constructor inflates
 * layout_battery_percentage_view, requires all five image views, and stores them in a v_2 binding
 * plus five kotlin.Lazy fields indexed 0 to 4 through BatteryPercentageViewLookup.
 * updateBatteryLevel remembers the level in percentage and redraws the segments and the icon.
 * setIsConnected either replays that remembered level or blanks the gauge. Because percentage
 * survives a disconnect, calling setIsConnected(true) after setIsConnected(false) restores the
 * last level shown.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.v_2;

import kotlin.jvm.internal.Intrinsics;
import app.clubs.LazyUtils;
import kotlin.Lazy;
import app.obrarix.BatteryPercentageViewLookup;
import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class BatteryPercentageView extends FrameLayout {
    public final v_2 binding;
    public final Lazy batteryIndicatorGreenPortion1;
    public final Lazy batteryIndicatorGreenPortion2;
    public final Lazy batteryIndicatorGreenPortion3;
    public final Lazy batteryIndicatorGreenPortion4;
    public final Lazy ivBatteryStatusIcon;
    /**
     * Last level passed to updateBatteryLevel; it is null until the first call, and setIsConnected
     * uses that to tell an unknown level from a known one.
     */
    public Integer percentage;

    public BatteryPercentageView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_battery_percentage_view, this, false);
        this.addView(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.batteryIndicatorGreenPortion1;
        // missingId tracks the lookup in progress, so if segments 1 and 2 exist but segment 3 does
        // not, the exception names batteryIndicatorGreenPortion3.
        AppCompatImageView portion1 = (AppCompatImageView) ViewFinder.findView(view, R.id.batteryIndicatorGreenPortion1);
        if (portion1 != null) {
            missingId = R.id.batteryIndicatorGreenPortion2;
            AppCompatImageView portion2 = (AppCompatImageView) ViewFinder.findView(view, R.id.batteryIndicatorGreenPortion2);
            if (portion2 != null) {
                missingId = R.id.batteryIndicatorGreenPortion3;
                AppCompatImageView portion3 = (AppCompatImageView) ViewFinder.findView(view, R.id.batteryIndicatorGreenPortion3);
                if (portion3 != null) {
                    missingId = R.id.batteryIndicatorGreenPortion4;
                    AppCompatImageView portion4 = (AppCompatImageView) ViewFinder.findView(view, R.id.batteryIndicatorGreenPortion4);
                    if (portion4 != null) {
                        missingId = R.id.ivBatteryStatusIcon;
                        AppCompatImageView statusIcon = (AppCompatImageView) ViewFinder.findView(view, R.id.ivBatteryStatusIcon);
                        if (statusIcon != null) {
                            // The root is cast to RelativeLayout here; any other root type fails
                            // with ClassCastException rather than with the missing-view error.
                            this.binding = new v_2((RelativeLayout) view, portion1, portion2, portion3, portion4, statusIcon, 12);
                            this.batteryIndicatorGreenPortion1 = LazyUtils.lazy(new BatteryPercentageViewLookup(this, 0));
                            this.batteryIndicatorGreenPortion2 = LazyUtils.lazy(new BatteryPercentageViewLookup(this, 1));
                            this.batteryIndicatorGreenPortion3 = LazyUtils.lazy(new BatteryPercentageViewLookup(this, 2));
                            this.batteryIndicatorGreenPortion4 = LazyUtils.lazy(new BatteryPercentageViewLookup(this, 3));
                            this.ivBatteryStatusIcon = LazyUtils.lazy(new BatteryPercentageViewLookup(this, 4));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These getters are private and resolve the Lazy fields; only updateBatteryLevel and
     * setIsConnected touch the segments and icon.
     */
    private final AppCompatImageView getBatteryIndicatorGreenPortion1() {
        return (AppCompatImageView)this.batteryIndicatorGreenPortion1.getValue();
    }

    private final AppCompatImageView getBatteryIndicatorGreenPortion2() {
        return (AppCompatImageView)this.batteryIndicatorGreenPortion2.getValue();
    }

    private final AppCompatImageView getBatteryIndicatorGreenPortion3() {
        return (AppCompatImageView)this.batteryIndicatorGreenPortion3.getValue();
    }

    private final AppCompatImageView getBatteryIndicatorGreenPortion4() {
        return (AppCompatImageView)this.batteryIndicatorGreenPortion4.getValue();
    }

    private final AppCompatImageView getIvBatteryStatusIcon() {
        return (AppCompatImageView)this.ivBatteryStatusIcon.getValue();
    }

    /**
     * Thresholds stack from the bottom: segment 1 at 25, segment 2 at 50, segment 3 at 75, and
     * segment 4 only at exactly 100. For 80, segments 1 to 3 show and 4 hides; 99 still shows
     * three; any value above 100 shows segments 1 to 3 but hides segment 4. Hidden segments use
     * INVISIBLE, so they keep their layout space.
     */
    public final void updateBatteryLevel(int level) {
        this.percentage = level;
        this.getBatteryIndicatorGreenPortion4().setVisibility(level == 100 ? View.VISIBLE : View.INVISIBLE);
        this.getBatteryIndicatorGreenPortion3().setVisibility(level >= 75 ? View.VISIBLE : View.INVISIBLE);
        this.getBatteryIndicatorGreenPortion2().setVisibility(level >= 50 ? View.VISIBLE : View.INVISIBLE);
        this.getBatteryIndicatorGreenPortion1().setVisibility(level >= 25 ? View.VISIBLE : View.INVISIBLE);
        // Icon choice: 25 or more gives ic_battery_selected, 1 to 24 gives the red variant with
        // every segment hidden, and 0 or any negative value gives ic_battery.
        if (level >= 25) {
            this.getIvBatteryStatusIcon().setImageResource(R.drawable.ic_battery_selected);
        } else if (level > 0) {
            this.getIvBatteryStatusIcon().setImageResource(R.drawable.ic_battery_selected_red);
        } else {
            this.getIvBatteryStatusIcon().setImageResource(R.drawable.ic_battery);
        }

    }

    /**
     * Neither branch changes percentage, so the stored level outlives a disconnect.
     */
    public final void setIsConnected(boolean isConnected) {
        if (isConnected) {
            Number level = this.percentage;
            // A known level is replayed through updateBatteryLevel so that the segments and the
            // icon agree with it.
            if (level != null) {
                this.updateBatteryLevel(level.intValue());
            } else {
                // With no level yet, only the icon switches to the selected look; the segments
                // keep whatever visibility they had, which right after construction is the
                // layout's own.
                this.getIvBatteryStatusIcon().setImageResource(R.drawable.ic_battery_selected);
            }
        } else {
            // When disconnected, the plain icon shows and all four segments hide, whatever level
            // is stored.
            this.getIvBatteryStatusIcon().setImageResource(R.drawable.ic_battery);
            this.getBatteryIndicatorGreenPortion4().setVisibility(View.INVISIBLE);
            this.getBatteryIndicatorGreenPortion3().setVisibility(View.INVISIBLE);
            this.getBatteryIndicatorGreenPortion2().setVisibility(View.INVISIBLE);
            this.getBatteryIndicatorGreenPortion1().setVisibility(View.INVISIBLE);
        }

    }
}
