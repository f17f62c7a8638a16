/*
 * RoundState variant that carries one Hole, set once at construction.
 */
package app.club;

import com.selrenix.precisionpro.data.models.Hole;

public final class HoleState extends RoundState {
    public final Hole hole;

    public HoleState(Hole hole) {
        super();
        this.hole = hole;
    }
}
