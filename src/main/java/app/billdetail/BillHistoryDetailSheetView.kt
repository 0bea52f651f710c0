/*
 * Drives a modal bottom sheet from BillDetailState. A Selected state shows the sheet with that
 * bill's details and sends share taps to ShareBillAction.shareBill. Any other state hides the
 * sheet and shows a loading view, and showing or hiding runs in coroutines launched on navigator.
 */
package app.billdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.core.AppNavigator
import app.loading.LoadingView
import app.state.BillDetailState
import billpayment.ui.home.ShareBillAction
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BillHistoryDetailSheet(
    billDetailState: BillDetailState,
    sheetState: ModalBottomSheetState,
    navigator: AppNavigator,
    viewModel: ShareBillAction
) {
    Box(modifier = Modifier.fillMaxSize()) {
        when (billDetailState) {
            is BillDetailState.Selected -> {
                // Keyed on the state value, so each new Selected value runs the effect again.
                // Because show() suspends, it is launched on navigator and not called during
                // composition.
                LaunchedEffect(billDetailState) {
                    navigator.launch { sheetState.show() }
                }
                val shareBill: () -> Unit = { viewModel.shareBill() }
                BillHistoryDetailContent(
                    billHistory = billDetailState.bill,
                    onClick = shareBill
                )
            }
            else -> {
                // Runs hide() again each time the non-selected state changes, so the sheet closes
                // while loading is shown.
                LaunchedEffect(billDetailState) {
                    navigator.launch { sheetState.hide() }
                }
                LoadingView()
            }
        }
    }
}
