/*
 * Builds the bill payment introduction screen: a modal bottom sheet wraps a scaffold, and a
 * receipt dialog, share sheet and progress overlay are drawn over it. The screen remembers its own
 * share status, selected bill history and screen state, and passes these holders to the sheet, the
 * content and the dialogs so they all read and write the same values. The ViewModel's introduction
 * and history states decide what the progress overlay shows.
 */
package billpayment.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.HistoryUiState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionUiState
import app.bills.history.BillHistory
import app.share.ShareStatus
import app.airtime.receipt.ReceiptDialog
import app.share.ShareSheet
import billpayment.nav.NavigateToCategoryAction
import billpayment.nav.WalletBalanceCoroutine
import theme.AppDimens as Dimens
import app.loading.ProgressOverlay
import app.spacing.Spacing
import theme.appTheme
import app.ui2.PaymentMethodList
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IntroductionScreen(
    viewModel: IntroductionScreenViewModel = hiltViewModel(),
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onNavigateToCategoryAction: NavigateToCategoryAction?,
    onNavigateToPaymentMethodList: PaymentMethodList?,
    sharedViewModel: BillPaymentSharedViewModel,
    onLoaded: WalletBalanceCoroutine?,
) {
    // Any change to HalfExpanded is refused, so the sheet only moves between Hidden and Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded },
    )
    // hide() is a suspend call, so the back handler needs this scope. The scope is cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val themeSpacing = appTheme().spacing
    val themeSpacingAgain = appTheme().spacing
    val contentSpacing = Spacing(0)

    // Remembered with no key, so the holder read on first composition is kept across
    // recompositions. Reading .value below is what makes the screen follow its changes.
    val introductionState = remember { viewModel.introductionState }
    val historyState = remember { viewModel.historyState }

    // Shared by the sheet content, ReceiptDialog and ShareSheet. Setting it back to Idle hides
    // both dialogs.
    val shareStatus = remember { mutableStateOf<ShareStatus>(ShareStatus.Idle) }
    // Set by the content and read when a receipt is shared; it is null until a history item is
    // chosen.
    val billHistory = remember { mutableStateOf<BillHistory?>(null) }
    val state = remember { mutableStateOf<IntroductionState>(IntroductionState.Idle) }

    // Back closes the bottom sheet while it is shown.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch { modalBottomSheetState.hide() }
    }

    // Keyed on Unit, so startPayment runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onLoaded?.startPayment()
    }

    val cornerRadius = Dimens.sheetCornerRadius

    ModalBottomSheetLayout(
        modifier = Modifier.testTag("bottom_sheet"),
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        sheetContent = {
            IntroductionSheetContent(
                state,
                modalBottomSheetState,
                coroutineScope,
                viewModel,
                shareStatus,
            )
        }
    ) {
        // paddingValues from the Scaffold are passed on so the content sits below the top bar.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { IntroductionTopBar(onNavigateToPaymentMethodList) },
            content = { paddingValues ->
                IntroductionContent(
                    paddingValues,
                    viewModel,
                    historyState,
                    onNavigateToCategoryAction,
                    contentSpacing,
                    introductionState,
                    state,
                    billHistory,
                )
            },
        )

        // Shown while shareStatus is Processing. The first callback shares the receipt for the
        // current billHistory value, and the last one resets the status to Idle.
        ReceiptDialog(
            { viewModel.shareReceipt(billHistory.value, shareStatus) },
            shareStatus.value is ShareStatus.Processing,
            { shareStatus.value = ShareStatus.Idle },
        )

        ShareSheet(
            shareStatus.value,
            sharedViewModel.uiState.shareText,
            { shareStatus.value = ShareStatus.Idle },
        )

        // The first flag is true when either state is Loading, and the second when either is
        // Submitting. For example, history Loading with introduction Idle sets only the first
        // flag.
        ProgressOverlay(
            historyState.value is HistoryUiState.Loading || introductionState.value is IntroductionUiState.Loading,
            historyState.value is HistoryUiState.Submitting || introductionState.value is IntroductionUiState.Submitting,
            null,
        )
    }
}
