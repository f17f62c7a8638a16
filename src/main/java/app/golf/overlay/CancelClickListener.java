/*
 * Negative-button handler for the permission dialog: a click, whichever button index it reports,
 * just runs the onCancelled callback given at construction and does nothing else.
 */
package app.golf.overlay;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final Function0 onCancelled;

    public CancelClickListener(Function0 action) {
        this.onCancelled = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 action = this.onCancelled;
        Intrinsics.checkNotNullParameter(action, "$onCancelled");
        action.invoke();
    }
}
