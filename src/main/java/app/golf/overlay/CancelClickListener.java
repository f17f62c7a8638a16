package app.golf.overlay;

import android.content.DialogInterface;

import callback.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Negative-button handler that only runs onCancelled; the AlertDialog button dismisses the dialog
 * itself.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Action onCancelled;

    public CancelClickListener(Action action) {
        this.onCancelled = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Action action = this.onCancelled;
        Intrinsics.checkNotNullParameter(action, "$onCancelled");
        action.invoke();
    }
}
