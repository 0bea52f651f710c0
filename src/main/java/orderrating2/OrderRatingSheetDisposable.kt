/*
 * Supplies the host's DisposableEffect result. On disposal it launches dismissSheet in the host's
 * scope, because dispose itself cannot suspend.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package orderrating2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet when the effect leaves the composition.
internal class HideSheetOnDispose(
  private val scope: CoroutineScope,
  private val sheetState: ModalBottomSheetState
) : DisposableEffectResult {
  override fun dispose() {
    scope.launch { dismissSheet(sheetState) }
  }
}
