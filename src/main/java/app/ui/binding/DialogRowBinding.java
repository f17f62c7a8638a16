/*
 * Holds the root layout, one button and one message text view of a dialog row, assigned once from
 * the constructor arguments in that order and read directly by callers.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogRowBinding {
    public final AppCompatButton button;
    public final AppCompatTextView message;
    public final ConstraintLayout root;

    public DialogRowBinding(ConstraintLayout constraintLayout, AppCompatButton btnGotIt, AppCompatTextView tvMessage) {
        this.root = constraintLayout;
        this.button = btnGotIt;
        this.message = tvMessage;
    }
}
