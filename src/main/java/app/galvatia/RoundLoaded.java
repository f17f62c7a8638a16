/*
 * View state carrying the round to render once it has loaded.
 */
package app.galvatia;

import com.selrenix.precisionpro.data.models.Round;

public final class RoundLoaded extends ViewState {
    public final Round round;

    public RoundLoaded(Round round) {
        this.round = round;
    }
}
