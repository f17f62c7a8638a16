package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A dialog button's click listener set after show(): hands the dialog to the button's action,
 * which closes it itself. id is the caller's case id.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Function1 action;
    public final DialogInterface dialog;
    public final int id;

    public DialogButtonClickListener(Function1 action, DialogInterface dialog, int id) {
        this.action = action;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        action.invoke(dialog);
    }
}
