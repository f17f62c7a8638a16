package com.selrenix.precisionpro.views;

import app.listeners.ClickAction;

/**
 * Listener of a round value row; a tap anywhere on the row is reported here (onAction, from
 * ClickAction).
 */
public interface RoundValueRowListener extends ClickAction {
}
