/*
 * Single-method callback interface that is handed one Hole per call.
 */
package app.scorecard;

import com.selrenix.precisionpro.data.models.Hole;

public interface HoleClickListener {
    void onHoleClick(Hole hole);
}
