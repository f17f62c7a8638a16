/*
 * Lazily returns one child view from a BatteryLowView's binding. Index 0 gives the AppCompatButton
 * in m, 1 gives the AppCompatImageView in n, and any other index gives the AppCompatTextView in o.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.views.BatteryLowView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryLowViewLookup extends Lambda implements Function0 {
    public final BatteryLowView view;

    public final int index;

    @Override
    public final Object invoke() {
        Object result;
        // binding is read at call time, so the view's binding must be set before the value is
        // first requested.
        switch(index) {
            case 0:
                result = ((AppCompatButton) this.view.binding.m);
                break;
            case 1:
                result = ((AppCompatImageView) this.view.binding.n);
                break;
            default:
                result = ((AppCompatTextView) this.view.binding.o);
                break;
        }
        return result;
    }

    public BatteryLowViewLookup(BatteryLowView batteryLowView, int i) {
        super(0);
        index = i;
        view = batteryLowView;
    }
}
