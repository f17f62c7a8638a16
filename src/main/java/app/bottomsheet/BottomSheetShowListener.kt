/*
 * When the dialog shows, copies the sheet dialog's behavior into the fragment, then makes it fit
 * its content, skip the collapsed state and open expanded.
 */
package app.bottomsheet

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: CreateAccountSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The dialog argument is ignored; the fragment's own dialog must be a BottomSheetDialog or
        // the cast throws.
        val bottomSheetDialog = fragment.dialog as BottomSheetDialog
        fragment.behavior = bottomSheetDialog.behavior
        val behavior1 = fragment.behavior
        behavior1.isFitToContents = true
        val behavior2 = fragment.behavior
        behavior2.skipCollapsed = true
        val behavior3 = fragment.behavior
        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
        behavior3.state = 3
    }
}
