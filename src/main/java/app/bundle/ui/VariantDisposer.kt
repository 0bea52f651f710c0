/*
 * Dismisses the tracked bottom sheet fragment when its DisposableEffect leaves the composition,
 * but only when the fragment reports itself visible.
 */
package app.bundle.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.sheet.BottomSheetComposeFragment

class VariantDisposer(private val variantState: MutableState<BottomSheetComposeFragment>) :
    DisposableEffectResult {
    override fun dispose() {
        if (variantState.value.isVisible()) {
            variantState.value.dismiss()
        }
    }
}
