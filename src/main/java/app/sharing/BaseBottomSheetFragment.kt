/*
 * Base bottom sheet that applies one theme resource id both from getTheme and to the dialog it
 * builds, and attaches a BottomSheetShowListener when that dialog shows.
 */
package app.sharing

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetFragment : BottomSheetDialogFragment () {

    override fun getTheme(): Int {
        return 2132082991
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), 2132082991)
        dialog.setOnShowListener(BottomSheetShowListener(this, dialog))
        return dialog
    }

    override fun show(manager : FragmentManager, tag: String?) {
        // The call is skipped while the fragment is already added, so a repeated show does not add
        // it a second time.
        if (!isAdded)
            super.show(manager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
