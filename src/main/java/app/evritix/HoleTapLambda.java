package app.evritix;

import android.view.View;

import com.selrenix.precisionpro.data.models.Hole;

import app.scorecard.HoleClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click on one value cell of a score-card row: hands the row's hole at the cell's position to
 * the listener.
 */
public final class HoleTapLambda extends Lambda implements Function1 {
    public final int index;
    public final Hole[] holesData;
    public final HoleClickListener listener;

    public HoleTapLambda(int index, Hole[] holesData, HoleClickListener listener) {
        super(1);
        this.index = index;
        this.holesData = holesData;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        listener.onHoleClick(holesData[index]);
        return Unit.INSTANCE;
    }
}
