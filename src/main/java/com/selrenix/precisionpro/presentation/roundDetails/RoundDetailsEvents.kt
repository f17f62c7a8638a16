package com.selrenix.precisionpro.presentation.roundDetails

import app.galvatia.ViewState

/**
 * Taps on the round details screen, posted on the view model's stateEvents: back, the front-nine
 * and back-nine score labels, and save changes.
 */
object BackPress : ViewState()

object Front9Selected : ViewState()

object Back9Selected : ViewState()

object OnSaveChanges : ViewState()

/** The delete tap (round listing only), named as the screen posts it. */
object onBtnDelete : ViewState()
