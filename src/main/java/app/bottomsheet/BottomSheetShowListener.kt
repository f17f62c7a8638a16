package app.bottomsheet

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(val fragment: CreateAccountSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // This runs once the dialog is showing. The cast fails if the dialog is not a
        // BottomSheetDialog.
        val bottomSheetDialog = fragment.dialog as BottomSheetDialog
        fragment.bottomSheetBehavior = bottomSheetDialog.behavior
        val behavior1 = fragment.bottomSheetBehavior
        behavior1.z(true)
        val behavior2 = fragment.bottomSheetBehavior
        behavior2.w = true
        val behavior3 = fragment.bottomSheetBehavior
        behavior3.state = 3
    }
}
