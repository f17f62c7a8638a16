package com.selrenix.precisionpro.presentation.roundDetails

import app.galvatia.RoundDetailsViewModel
import app.golf.overlay.SingleEventLiveData
import com.selrenix.precisionpro.data.models.Round

/*
 * Names the round details screen reads on its view model: the shown round, whether it was edited,
 * and posting a tap or state on stateEvents.
 */

/** The round the screen shows. */
var RoundDetailsViewModel.currentRound: Round?
    get() = round
    set(value) {
        round = value
    }

/** Whether the round was edited here (it then goes back to the caller). */
var RoundDetailsViewModel.isRoundUpdated: Boolean
    get() = isDirty
    set(value) {
        isDirty = value
    }

/** Posts [event] to the screen's observers. */
fun <T> SingleEventLiveData<T>.post(event: T) {
    value = event
}
