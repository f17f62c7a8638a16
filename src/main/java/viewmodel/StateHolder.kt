package viewmodel

import app.personalinfo.ValidationEvent

/**
 * Outcome of saving the personal info, posted on PersonalInfoViewModel.stateHolder.
 */
object StateHolder {
    sealed class State : ValidationEvent() {
        /** The answers were saved. */
        object Finished : State()

        /** The save failed; message is the error text, if any. */
        class SystemError(val message: String?) : State()
    }
}
