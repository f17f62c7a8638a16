package app.obrarix

import com.suke.widget.SwitchButton

/**
 * Listener of the wind-assist switch. A checked-state change of the switch arrives as
 * onWindAssistToggled with the new state.
 */
interface WindAssistListener : SwitchButton.OnCheckedChangeListener {
    fun onWindAssistToggled(isChecked: Boolean) {
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        onWindAssistToggled(isChecked)
    }
}
