package listeners;

import com.suke.widget.SwitchButton;

/**
 * Checked-change listener of a settings switch; the kind says which switch it serves. For the
 * slope settings switch (kind 7) a change needs no immediate work: the start-round action reads
 * the switch's state when it runs.
 */
public final class SwitchCheckedListener implements SwitchButton.OnCheckedChangeListener {
    public final int kind;

    public SwitchCheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
    }
}
