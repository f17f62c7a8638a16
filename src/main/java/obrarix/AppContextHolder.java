package obrarix;

import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView;
import com.selrenix.precisionpro.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the slope settings panel. 0 the start-round button, 1 the
 * settings layout (the inflated root), 2 (and any other index) the slope switch.
 */
public final class AppContextHolder extends Lambda implements Function0 {
    public final GolfCourseSlopeSettingsView view;

    public final int index;

    public AppContextHolder(GolfCourseSlopeSettingsView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.findViewById(R.id.btnStartRound);
            case 1:
                return this.view.getChildAt(0);
            default:
                return this.view.findViewById(R.id.switchSlope);
        }
    }
}
