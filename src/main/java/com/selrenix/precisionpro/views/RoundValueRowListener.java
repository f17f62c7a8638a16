package com.selrenix.precisionpro.views;

/**
 * Listener of a round value row; a tap anywhere on the row is reported here.
 */
public interface RoundValueRowListener {
}
