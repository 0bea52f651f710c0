/*
 * Builds the package detail screen and reacts to the purchase result held in the detail view
 * model's packageState. During composition, a success result logs an analytics event, copies the
 * result data and notifies the host when the nav controller's context is a PurchaseListener. An
 * error result copies the data and logs a failure event. Confirm, success and error dialogs are
 * all driven from the same state, and a scaffold then draws the top bar and the body.
 */
package airtime.packages.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.analytics.AnalyticsEvent
import app.core.ErrorDialogCompose
import app.host.PurchaseListener
import app.loading.LoadMode
import app.nav.AppBarLambda
import app.network.result.ApiResult
import app.text.PackageSummaryContent
import app.ui.common.ConfirmDialog
import app.ui.dialog.SuccessDialog
import com.tech.bazaar.airtime.R
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PackageDetailScreen(
    packageInfo: PackageInfo,
    navController: NavController,
    scrollState: ScrollState = rememberScrollState(),
    viewModel: PackageDetailViewModel = hiltViewModel(),
    sharedViewModel: AirtimeSharedViewModel
) {
    val context = LocalContext.current

    // This flag is shared with the purchase button and with the confirm and cancel handlers, and
    // it opens the confirm dialog.
    val dialog = remember { mutableStateOf(false) }
    val numberState = remember { mutableStateOf("") }
    // Starts from the data already in packageState and is overwritten on each success or error, so
    // the error dialog reads the latest message.
    val resultData = remember { mutableStateOf(viewModel.packageState.value.data) }
    val uiState = remember { sharedViewModel.uiState }
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val state = viewModel.packageState.value
    // The amount and package name sent with the success event come from the shared UI state, not
    // from the result.
    if (state is ApiResult.SuccessResult) {
        val amount = uiState.value.amount.toString()
        val packageName = uiState.value.packageName.toString()
        val params = LinkedHashMap<String, String>()
        params["what_amount"] = amount
        params["what_package"] = packageName
        viewModel.analytics.tracker.logEvent(AnalyticsEvent("package_transaction_success", params))
        resultData.value = viewModel.packageState.value.data
        (navController.context as? PurchaseListener)?.onPurchaseSuccess()
    } else if (state is ApiResult.ErrorResult) {
        resultData.value = viewModel.packageState.value.data
        // Calling toString on a nullable value gives the text "null" when the result or its
        // message is missing, so the event always gets a value.
        val detailsText = resultData.value?.message.toString()
        val params = LinkedHashMap<String, String>()
        params["what_failure"] = detailsText
        viewModel.analytics.tracker.logEvent(AnalyticsEvent("package_transaction_failed", params))
    }

    // The dialog also stays shown while a request is loading, even if the local flag has been
    // cleared.
    ConfirmDialog(
        isLoading = viewModel.packageState.value is ApiResult.LoadingResult,
        mode = LoadMode.PACKAGE,
        showDialog = dialog.value || viewModel.packageState.value is ApiResult.LoadingResult,
        loadingText = { PackageSummaryContent(uiState, 1)() },
        onConfirm = ConfirmPurchaseClickHandler(viewModel, dialog, numberState, uiState, packageInfo),
        onCancel = CancelPurchaseClickHandler(viewModel, dialog)
    )

    SuccessDialog(
        show = viewModel.packageState.value is ApiResult.SuccessResult,
        title = stringResource(R.string.package_failed),
        content = { PurchaseSuccessContent(uiState)() },
        onDismiss = AppBarLambda(navController, 2)
    )

    val isError = viewModel.packageState.value is ApiResult.ErrorResult
    // As above, a missing message becomes the text "null".
    val errorMessage = resultData.value?.message.toString()

    ErrorDialogCompose(
        messageDisplay = isError,
        errorMessage = errorMessage,
        onNewNumber = ErrorDialogActionHandler(0, viewModel, navController)
    )

    // The scaffold's content padding is handed to the content lambda as its parameter.
    Scaffold(
        topBar = { PackageDetailTopBar(0, sharedViewModel, navController)() }
    ) {
        PackageDetailContentLambda(
            scrollState,
            bringIntoViewRequester,
            packageInfo,
            sharedViewModel,
            numberState,
            scope,
            viewModel,
            dialog,
            context
        )(it)
    }
}
