/*
 * Callback interface that hands a selected Hole to its implementer.
 */
package app.recordround;

import com.selrenix.precisionpro.data.models.Hole;

public interface HoleSelectionListener {
   void onHoleSelected(Hole hole);
}
