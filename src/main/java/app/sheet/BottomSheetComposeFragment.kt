package app.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.product.composables.ProductDetailsScreen
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet that hosts its content in a [ComposeView] and opens expanded. [onViewBasket] runs
 * after the sheet closes from its view-basket action.
 */
class BottomSheetComposeFragment(private val onViewBasket: () -> Unit = {}) : BottomSheetBase() {

  override fun getTheme(): Int = R.style.BottomSheetDialogTheme

  /**
   * The dialog uses the same style as getTheme and gets the show listener, which expands the sheet
   * once it is visible.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    dialog.setOnShowListener(BottomSheetShowListener(this))
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The content is built in Compose, and the view-basket action of the screen closes this sheet
    // through dismiss before the opener's callback.
    return ComposeView(requireContext()).apply {
      setContent {
        ProductDetailsScreen(onViewBasket = { dismiss(); onViewBasket() })
      }
    }
  }
}
