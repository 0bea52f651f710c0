/*
 * Hides the given bottom sheet, suspending until it settles; both dismissal paths call it.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package orderrating2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

internal suspend fun dismissSheet(sheetState: ModalBottomSheetState) {
  sheetState.hide()
}
