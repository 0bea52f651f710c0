/*
 * Expands a bottom sheet dialog fully as soon as it is shown: onShow finds the Material sheet
 * container in the dialog and sets its behavior to expanded, doing nothing if that container is
 * missing.
 */
package app.credit.pending

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(private val fragment: GalvedorDetailFragment2) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // Throws if this listener is attached to anything other than a BottomSheetDialog.
        val dialog = dialogInterface as BottomSheetDialog
        dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior: BottomSheetBehavior<FrameLayout?> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams: ViewGroup.LayoutParams = bottomSheet.getLayoutParams()
            bottomSheet.setLayoutParams(layoutParams)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
