/*
 * Supplies one AppCompatImageView from a BatteryPercentageView's binding on demand. invoke always
 * delegates to getIconView. That method maps index 0 to 3 onto binding fields m, n, o and p, and
 * any other index onto q.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.views.BatteryPercentageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BatteryPercentageViewLookup extends Lambda implements Function0 {
    public final BatteryPercentageView view;

    public final int index;

    @Override
    public final Object invoke() {
        Object result;
        // Every branch returns getIconView(), so the result depends on index only through that
        // method.
        switch(index) {
            case 0:
                result = ((Object) this.getIconView());
                break;
            case 1:
                result = ((Object) this.getIconView());
                break;
            case 2:
                result = ((Object) this.getIconView());
                break;
            case 3:
                result = ((Object) this.getIconView());
                break;
            default:
                result = ((Object) this.getIconView());
                break;
        }
        return result;
    }

    /**
     * super(0) marks invoke as taking no arguments, as Function0 requires.
     */
    public BatteryPercentageViewLookup(BatteryPercentageView batteryPercentageView, int i) {
        super(0);
        index = i;
        view = batteryPercentageView;
    }


    public final AppCompatImageView getIconView() {
        AppCompatImageView icon = null;
        // Example: index 2 returns binding.o, while index 7 or -1 falls to default and returns
        // binding.q.
        switch(index) {
            case 0: {
                icon = ((AppCompatImageView) this.view.binding.m);
                break;
            }
            case 1: {
                icon = ((AppCompatImageView) this.view.binding.n);
                break;
            }
            case 2: {
                icon = ((AppCompatImageView) this.view.binding.o);
                break;
            }
            case 3: {
                icon = ((AppCompatImageView) this.view.binding.p);
                break;
            }
            default: {
                icon = ((AppCompatImageView) this.view.binding.q);
                break;
            }
        }
        return icon;
    }
}
