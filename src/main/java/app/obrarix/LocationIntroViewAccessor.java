package app.obrarix;

import com.selrenix.precisionpro.views.LocationPermissionIntroView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the location permission intro, read from its binding. 0 the
 * set-permission button, 1 the intro container, 2 (and any other index) the cancel text.
 */
public final class LocationIntroViewAccessor extends Lambda implements Function0 {
    public final LocationPermissionIntroView view;

    public final int index;

    public LocationIntroViewAccessor(LocationPermissionIntroView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.binding.second;
            case 1:
                return this.view.binding.third;
            default:
                return this.view.binding.sixth;
        }
    }
}
