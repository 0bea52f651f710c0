/*
 * Places the card-limit sheet as modal sheet content and hides the sheet when its button is
 * pressed.
 */
package payment.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalSheetContent(scope: CoroutineScope, sheetState: ModalBottomSheetState) {

     CardLimitSheet {
        // hide() is a suspend function, so it is launched in the supplied scope rather than run in
        // the click callback.
        scope.launch {
            sheetState.hide()
        }
    }
}
