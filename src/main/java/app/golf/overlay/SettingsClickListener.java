/*
 * Positive-button handler for the permission dialog: it dismisses the dialog, runs the
 * settingsTapped callback, and then tries to open the system's details screen for this app.
 */
package app.golf.overlay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final Function0 settingsTapped;
    public final Activity activity;

    public SettingsClickListener(Function0 action, Activity activity) {
        this.settingsTapped = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 action = this.settingsTapped;
        Intrinsics.checkNotNullParameter(action, "$settingsTapped");
        dialogInterface.dismiss();
        action.invoke();
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Activity activity = this.activity;
            // The data URI has the form package:<package name>. With a null activity nothing
            // starts, and any exception from building or launching is swallowed after the callback
            // has already run.
            intent.setData(Uri.fromParts("package", activity != null ? activity.getPackageName() : null, null));
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }
}
