/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown. It finds the Material
 * design_bottom_sheet container and switches its BottomSheetBehavior to the expanded state.
 */
package app.sheet

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowListener(val fragment: BottomSheetComposeFragment) :
  DialogInterface.OnShowListener {
  override fun onShow(dialogInterface: DialogInterface) {
    val dialog = dialogInterface as BottomSheetDialog
    val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
    // If the container is not found, the sheet keeps its default state.
    if (bottomSheet != null) {
      val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
      val layoutParams = bottomSheet.getLayoutParams()
      bottomSheet.setLayoutParams(layoutParams)
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
  }
}
