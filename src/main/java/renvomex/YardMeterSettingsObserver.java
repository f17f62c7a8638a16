/*
 * Observes two streams of the yard/meter settings screen, chosen by kind. Kind 0 takes each
 * DistanceUnitEvent, checks the matching radio button and clears the other. It then picks
 * drawables and the description text according to titan mode. Any other kind takes a Boolean and
 * shows or hides the loader. The checked states are set before the drawables are chosen, because
 * the drawable choice reads isChecked back.
 */
package renvomex;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.renvoMexSettings.YardMeterSettingsActivity;

import kotlin.Lazy;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class YardMeterSettingsObserver implements Observer {
    public final int kind;
    public final YardMeterSettingsActivity activity;

    public YardMeterSettingsObserver(YardMeterSettingsActivity yardMeterSettingsActivity, int i) {
        this.kind = i;
        this.activity = yardMeterSettingsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        YardMeterSettingsActivity yardMeterSettingsActivity = this.activity;
        switch (i) {
            case 0:
                DistanceUnitEvent distanceUnitEvent = (DistanceUnitEvent) obj;
                int i2 = YardMeterSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(yardMeterSettingsActivity, "this$0");
                // Set on every emission, before the type check, so even a null event marks the
                // screen as loaded.
                yardMeterSettingsActivity.getViewModel().loaded = true;
                if (distanceUnitEvent instanceof DistanceUnitEvent) {
                    // Case-insensitive, so "meters" or "METERS" selects meters; any other unit,
                    // including a null one, selects yards.
                    if (StringsKt.equals(((DistanceUnitEvent) distanceUnitEvent).unit, "Meters", true)) {
                        yardMeterSettingsActivity.getMetersRadioButton().setChecked(true);
                        yardMeterSettingsActivity.getYardsRadioButton().setChecked(false);
                    } else {
                        // Both buttons are set, so exactly one is checked after each event.
                        yardMeterSettingsActivity.getYardsRadioButton().setChecked(true);
                        yardMeterSettingsActivity.getMetersRadioButton().setChecked(false);
                    }
                    // Titan mode is read once per emission, after the checked states above are
                    // set.
                    boolean z = yardMeterSettingsActivity.getViewModel().titanMode;
                    Lazy lazyValue = yardMeterSettingsActivity.descriptionLazy;
                    // Outside titan mode the checked button gets the filled drawable and the
                    // description is hidden; 8 is View.GONE.
                    if (!z) {
                        if (yardMeterSettingsActivity.getMetersRadioButton().isChecked()) {
                            yardMeterSettingsActivity.getMetersRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button_filled));
                            yardMeterSettingsActivity.getYardsRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button));
                        } else {
                            yardMeterSettingsActivity.getYardsRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button_filled));
                            yardMeterSettingsActivity.getMetersRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button));
                        }
                        ((AppCompatTextView) lazyValue.getValue()).setVisibility(8);
                    } else {
                        // In titan mode the checked button gets the gray filled drawable, and the
                        // description is shown (0 is View.VISIBLE) with text chosen from the
                        // preferences store.
                        if (yardMeterSettingsActivity.getMetersRadioButton().isChecked()) {
                            yardMeterSettingsActivity.getMetersRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button_filled_gray));
                            yardMeterSettingsActivity.getYardsRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button));
                        } else {
                            yardMeterSettingsActivity.getYardsRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button_filled_gray));
                            yardMeterSettingsActivity.getMetersRadioButton().setButtonDrawable(yardMeterSettingsActivity.getDrawable(R.drawable.ic_radio_button));
                        }
                        // The description text depends on whether a Titan is the connected range finder.
                        if (yardMeterSettingsActivity.getPreferencesStore().isTitanConnected()) {
                            ((AppCompatTextView) lazyValue.getValue()).setText(yardMeterSettingsActivity.getString(R.string.distance_unit_from_titan_description));
                        } else {
                            ((AppCompatTextView) lazyValue.getValue()).setText(yardMeterSettingsActivity.getString(R.string.distance_unit_from_range_finder_description));
                        }
                        ((AppCompatTextView) lazyValue.getValue()).setVisibility(0);
                    }
                }
                break;
            default:
                // Loading flag: true shows the loader and false hides it; a null value fails the
                // not-null check and throws.
                Boolean bool = (Boolean) obj;
                int i3 = YardMeterSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(yardMeterSettingsActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    yardMeterSettingsActivity.showLoader();
                } else {
                    yardMeterSettingsActivity.hideLoader();
                }
                break;
        }
    }
}
