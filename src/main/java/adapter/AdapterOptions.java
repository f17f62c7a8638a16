package adapter;

import com.selrenix.precisionpro.data.models.Hole;

import app.recordround.HoleSelectionListener;

/**
 * Hole-tap options of the round summary's score cards. The summary cards are read-only, so a
 * tapped hole is not acted on.
 */
public final class AdapterOptions implements HoleSelectionListener {
    @Override
    public void onHoleSelected(Hole hole) {
    }
}
