package viewmodel

import app.personalinfo.ValidationEvent

/**
 * What the personal-info view model posts to its steps: the result of checking an answer.
 */
typealias PersonalInfoState = ValidationEvent
