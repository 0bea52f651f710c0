/*
 * Expands a bottom sheet dialog fully as soon as it is shown, by finding the dialog's internal
 * sheet container and setting the behavior state on it.
 */
package app.identity

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    val owner: IdentityBottomSheet
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // This cast throws if the listener is attached to any dialog other than a
        // BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The container lookup can return null, and then the dialog keeps its default state.
        if(bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            val layoutParams = bottomSheetInternal.layoutParams
            bottomSheetInternal.layoutParams = layoutParams
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
