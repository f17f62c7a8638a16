package com.selrenix.precisionpro.views;

/**
 * Listener of the pop-up message view; a tap on the pop-up hides it.
 */
public interface PopUpClickListener {
}
