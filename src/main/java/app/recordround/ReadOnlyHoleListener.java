package app.recordround;

import app.scorecard.HoleClickListener;
import com.selrenix.precisionpro.data.models.Hole;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hole taps of the record-round score card: the card only shows the round, so a tap checks its
 * hole and changes nothing.
 */
public final class ReadOnlyHoleListener implements HoleClickListener {
    @Override
    public void onHoleClick(Hole hole) {
        Intrinsics.checkNotNullParameter(hole, "hole");
    }
}
