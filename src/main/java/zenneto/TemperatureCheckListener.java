/*
 * Checked-change listener for the three temperature radio buttons of ZenneToActivity, with the
 * index given at construction fixing the unit. Index 0 saves Fahrenheit, 1 saves Celsius and any
 * other index saves Kelvin. Only a change to checked saves, so when a button is unchecked nothing
 * is written.
 */
package zenneto;

import android.widget.CompoundButton;

import app.golf.course.TemperatureUnit;

import com.selrenix.precisionpro.presentation.zenneTo.ZenneToActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int lazy;
    public final ZenneToActivity stopped;

    public TemperatureCheckListener(ZenneToActivity zenneToActivity, int index) {
        this.lazy = index;
        this.stopped = zenneToActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(this.lazy) {
            case 0: {
                ZenneToActivity this$0 = this.stopped;
                int i = ZenneToActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Without this check, unchecking a button would overwrite the stored unit with the
                // one just deselected.
                if (isChecked) {
                    this$0.getViewModel().saveTemperatureUnit(TemperatureUnit.Fahrenheit);
                }
                break;
            } case 1: {
                ZenneToActivity this$01 = this.stopped;
                int i = ZenneToActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                if (isChecked) {
                    this$01.getViewModel().saveTemperatureUnit(TemperatureUnit.Celsius);
                }
                break;
            } default: {
                ZenneToActivity this$02 = this.stopped;
                int i = ZenneToActivity.SCREEN_ID;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (isChecked) {
                    this$02.getViewModel().saveTemperatureUnit(TemperatureUnit.Kelvin);
                }
                break;
            }
        }
    }
}
