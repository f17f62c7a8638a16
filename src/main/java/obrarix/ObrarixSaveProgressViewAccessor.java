package obrarix;

import com.selrenix.precisionpro.views.ObrarixSaveProgressView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy accessor for one view of the save-progress view, read from its binding. 0 the tick image,
 * 1 (and any other index) the track layout.
 */
public final class ObrarixSaveProgressViewAccessor extends Lambda implements Function0 {
    public final ObrarixSaveProgressView view;

    public final int index;

    public ObrarixSaveProgressViewAccessor(ObrarixSaveProgressView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.binding.third;
            default:
                return this.view.binding.fourth;
        }
    }
}
