package com.selrenix.precisionpro.views;

/**
 * Listener of the making-the-turn panel: continue to the back nine, or save and end the round.
 */
public interface MakingTurnListener {
}
