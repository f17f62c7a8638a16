package app.personalinfo.events

import app.personalinfo.InvalidDob
import app.personalinfo.InvalidGender
import app.personalinfo.ValidDob
import app.personalinfo.ValidGender
import app.personalinfo.ValidationEvent

/**
 * Outcomes of the personal-info steps as the step fragments' observer names them. The checks post
 * ValidationEvent values (AgeClickHandler, GenderClickHandler): a valid age moves on to the
 * rounds-per-month step, a valid gender to the age step, and an invalid answer carries the
 * message to show. Saving the review ends the screen, or carries the error message to show.
 */
typealias ReviewEvent = ValidationEvent

typealias RoundsPerMonthEvent = ValidDob

typealias AgeErrorEvent = InvalidDob

typealias AgeEvent = ValidGender

typealias GenderErrorEvent = InvalidGender

object SaveEvent : ValidationEvent()

class SaveErrorEvent(val message: String) : ValidationEvent()
