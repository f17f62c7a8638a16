/*
 * Reacts to the yards button (kind 0) or the meters button (any other kind) being checked or
 * unchecked. In titan mode the change is undone: the button's checked state is set back to whether
 * the saved unit equals that button's unit. Otherwise a checked button saves its unit, and every
 * change republishes the stored unit so the observer redraws both buttons.
 */
package renvomex;

import android.widget.CompoundButton;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.renvoMexSettings.YardMeterSettingsActivity;

import app.callbacks2.FirebaseRepository;

import kotlin.jvm.internal.Intrinsics;

public final class YardMeterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final YardMeterSettingsActivity activity;

    public YardMeterCheckedListener(YardMeterSettingsActivity yardMeterSettingsActivity, int i) {
        this.kind = i;
        this.activity = yardMeterSettingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        YardMeterSettingsActivity yardMeterSettingsActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = YardMeterSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(yardMeterSettingsActivity, "this$0");
                // In titan mode nothing is saved or published; e.g. if the saved unit is meters, a
                // tap on yards leaves it unchecked.
                if (yardMeterSettingsActivity.getViewModel().titanMode) {
                    yardMeterSettingsActivity.getYardsRadioButton().setChecked(Intrinsics.areEqual(((FirebaseRepository) yardMeterSettingsActivity.getViewModel().repository).getSavedToken(), yardMeterSettingsActivity.getString(R.string.yards)));
                } else {
                    // Only the newly checked button saves; the one being unchecked only
                    // republishes.
                    if (z) {
                        YardMeterSettingsViewModel viewModel = yardMeterSettingsActivity.getViewModel();
                        String string = yardMeterSettingsActivity.getString(R.string.yards);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yards)");
                        viewModel.saveDistanceUnit(string);
                    }
                    yardMeterSettingsActivity.getViewModel().publishCurrentUnit();
                }
                break;
            default:
                int i3 = YardMeterSettingsActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(yardMeterSettingsActivity, "this$0");
                if (yardMeterSettingsActivity.getViewModel().titanMode) {
                    yardMeterSettingsActivity.getMetersRadioButton().setChecked(Intrinsics.areEqual(((FirebaseRepository) yardMeterSettingsActivity.getViewModel().repository).getSavedToken(), "Meters"));
                } else {
                    if (z) {
                        // The literal matches the case-insensitive compare in the observer, while
                        // yards uses a string resource.
                        yardMeterSettingsActivity.getViewModel().saveDistanceUnit("Meters");
                    }
                    yardMeterSettingsActivity.getViewModel().publishCurrentUnit();
                }
                break;
        }
    }
}
