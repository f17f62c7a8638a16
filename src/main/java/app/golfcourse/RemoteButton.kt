package app.golfcourse

/**
 * The remote's button events as the golf course screen receives them (the packet text of an
 * ACTION_REMOTE_BUTTON_COMMANDS broadcast) and the gesture step each one starts: 1 and 2 are
 * button 1 and button 2 going down (a hold is timed from there), 3 and 4 the same buttons coming
 * up (a press, or the second press of a double press). The screen keeps an event as its key code,
 * its ordinal + 1, so 0 stands for no event.
 */
enum class RemoteButton(val command: String, val action: Int) {
    BUTTON_1_DOWN("AT+BTN1=1", 1),
    BUTTON_1_UP("AT+BTN1=0", 3),
    BUTTON_2_DOWN("AT+BTN2=1", 2),
    BUTTON_2_UP("AT+BTN2=0", 4);

    val keyCode: Int get() = ordinal + 1

    companion object {
        /** Every key code, in declaration order. */
        @JvmStatic
        fun keyCodes(): List<Int> = values().map { it.keyCode }

        /** The packet text of a key code. */
        @JvmStatic
        fun command(keyCode: Int): String = values()[keyCode - 1].command

        /** The gesture step of a key code (1..4). */
        @JvmStatic
        fun action(keyCode: Int): Int = values()[keyCode - 1].action
    }
}
