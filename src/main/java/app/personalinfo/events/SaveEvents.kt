package app.personalinfo.events

import app.personalinfo.ValidationEvent

/**
 * The review step's outcomes (the personal-info steps post ValidationEvent values): saving the
 * review ends the screen, or carries the error message to show.
 */
object SaveEvent : ValidationEvent()

class SaveErrorEvent(val message: String) : ValidationEvent()
