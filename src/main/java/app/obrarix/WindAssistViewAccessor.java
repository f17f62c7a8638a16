package app.obrarix;

import com.selrenix.precisionpro.views.WindAssistView;
import com.selrenix.precisionpro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the wind assist panel. 0 the switch, 1 the wind label, 2 the
 * speed, 3 the speed unit, 4 the wind unit, 5 (and any other index) the background rectangle.
 */
public final class WindAssistViewAccessor extends Lambda implements Function0 {
    public final WindAssistView view;

    public final int index;

    public WindAssistViewAccessor(WindAssistView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.findViewById(R.id.switchWindAssist);
            case 1:
                return this.view.findViewById(R.id.tvWind);
            case 2:
                return this.view.findViewById(R.id.tvWindSpeed);
            case 3:
                return this.view.findViewById(R.id.tvWindSpeedUnit);
            case 4:
                return this.view.findViewById(R.id.tvWindUnit);
            default:
                return this.view.findViewById(R.id.vRect);
        }
    }
}
