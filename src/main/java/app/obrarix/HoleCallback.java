/*
 * Single-method callback that delivers a selected Hole to its implementer.
 */
package app.obrarix;

import com.selrenix.precisionpro.data.models.Hole;

public interface HoleCallback {

    void onHoleSelected(Hole hole);

}
