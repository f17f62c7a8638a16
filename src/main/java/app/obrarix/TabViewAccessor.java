package app.obrarix;

import com.selrenix.precisionpro.views.TabView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of a home tab, read from its binding. 0 the active bubble, 1 the
 * icon, 2 the title, 3 (and any other index) the underline.
 */
public final class TabViewAccessor extends Lambda implements Function0 {
    public final TabView view;

    public final int index;

    public TabViewAccessor(TabView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.binding.first;
            case 1:
                return this.view.binding.second;
            case 2:
                return this.view.binding.third;
            default:
                return this.view.binding.fourth;
        }
    }
}
