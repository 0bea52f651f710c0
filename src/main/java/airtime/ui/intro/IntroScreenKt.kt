package airtime.ui.intro

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import banner.LocalAirtimeBannerProperties
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.HistoryState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import theme.AppDimens
import app.transaction.TransactionHistory
import kotlinx.coroutines.launch
import app.network.result.ApiResult
import theme.appTheme
import util.formatDate
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows the intro screen inside a modal bottom sheet and recomputes the grouped history each time
 * it recomposes, since the state handling below runs in the composition body.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IntroScreen(
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: IntroScreenViewModel = hiltViewModel(),
) {
    // The banner flags come from a composition local, so a provider higher in the tree decides
    // which banners appear.
    val coinEnabled = LocalAirtimeBannerProperties.current.showFreeCoinBanner
    val payLaterEnabled = LocalAirtimeBannerProperties.current.showPayLaterBanner
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    val coroutineScope = rememberCoroutineScope()
    val mAppNavigator = remember { mutableStateOf<Any?>(null) }

    // Initialise
    LaunchedEffect(key1 = Unit) { viewModel.initialise() }

    // get home state
    val balanceState = viewModel.homeState

    // get transaction history state
    val transactionHistoryState = viewModel.transactionHistoryState

    // Header color
    val appBarBackgroundColor = appTheme().headerColor
    val appBarContentColor = appTheme().headerColor

    // Local states
    val mLoadHistory = remember {
        mutableStateOf<Pair<Boolean?, Map<String?, List<TransactionHistory>>?>>(Pair(false, null))
    }
    // Seeded once from the current history data; later values arrive only through the
    // SuccessResult branch below.
    val mTransactionHistory = remember { mutableStateOf(transactionHistoryState.value.data) }
    val mPostPaidNumber = remember { mutableStateOf<String?>(null) }

    // Refresh Transaction based on the action
    when (val resultState = transactionHistoryState.value) {
        is ApiResult.SuccessResult -> {
            // This write and the launches below run on every recomposition while the state stays
            // SuccessResult, so a refresh can start more than once.
            mTransactionHistory.value = transactionHistoryState.value.data
            // Refresh home state
            viewModel.viewModelScope.launch { viewModel.refreshBalanceState() }
        }

        is ApiResult.LoadingResult -> {
        }

        is ApiResult.ErrorResult -> {
            viewModel.viewModelScope.launch { viewModel.refreshBalanceState() }
        }

        is ApiResult.EmptyResult -> {}
        else -> {}
    }

    // Fetch Home Data
    when (val resultState = balanceState.value) {
        is HistoryState.Success -> {
            // The first value is whether more pages exist; the second maps a month label such as
            // "Jan" to that month's items.
            mLoadHistory.value =
                Pair(
                    first = resultState.hasMore,
                    // Group the history items by the month of their date
                    second = resultState.items?.groupBy {
                        // An unparseable date yields null, so those items fall under the null key
                        // instead of failing the whole grouping.
                        val date = try {
                            // A new formatter is built for each item; the pattern has no zone or
                            // fraction part, so "2024-01-05T10:20:30" parses but a trailing "Z" or
                            // milliseconds are ignored.
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(it.transactionDate)
                        } catch (e: Exception) { null }
                        date?.let { formatDate(it, "MMM") }
                    },
                )

            // Moves the state on from Success, so the grouping above does not run again for the
            // same result.
            viewModel.viewModelScope.launch { viewModel.updateHistoryResultStateAction() }
        }

        is HistoryState.Loading -> {
        }

        is HistoryState.NoConnection -> {
        }

        is HistoryState.Error -> {
            viewModel.viewModelScope.launch { viewModel.updateHistoryResultStateAction() }
        }

        is HistoryState.Refresh -> {}
        else -> {}
    }

    // Close the bottom sheet on back press
    BackHandler(enabled = bottomSheetState.isVisible) {
        // hide() is a suspend call, so it runs in the composition's scope, which is cancelled when
        // the screen leaves.
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // Compound navigation effect
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so there is one collector for the screen's lifetime and every route
        // emitted is navigated to.
        sharedViewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }

    // Bottom modal sheet state
    ModalBottomSheetLayout(
        modifier = Modifier.testTag("bottom_sheet"),
        sheetContent = { BottomSheetHost(mPostPaidNumber.value) },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = AppDimens.cornerRadius, topEnd = AppDimens.cornerRadius),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.secondary),
            ) {

            // Gets the mutable holders, not their values, so the banner can update history, sheet
            // number and pages in place.
            IntroMainBanner(
                modifier = Modifier.weight(1f),
                navController = navController,
                sharedViewModel = sharedViewModel,
                coinEnabled = coinEnabled,
                payLaterEnabled = payLaterEnabled,
                mTransactionHistory = mTransactionHistory,
                mLoadHistory = mLoadHistory,
                coroutineScope = coroutineScope,
                mAppNavigator = mAppNavigator.value,
                bottomSheetState = bottomSheetState,
                viewModel = viewModel,
                mPostPaidNumber = mPostPaidNumber,
                balanceState = balanceState.value,
                transactionHistoryState = transactionHistoryState.value,

            )

        }
    }
}
