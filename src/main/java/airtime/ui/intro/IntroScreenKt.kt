/*
 * Shows the airtime intro screen: the load totals, the transaction history grouped into month
 * sections, and a bottom sheet with one entry's details. On first composition it starts two loads,
 * and each composition reads the view model's uiState. A Success state rebuilds the local month
 * map and the more-pages flag that the list reads. Tapping a row stores that entry in shared state
 * and then opens the sheet, which renders it. The back key closes the sheet only while it is
 * visible.
 */
package airtime.ui.intro

import airtime.ui.intro.data.createIntroDataLoad
import airtime3.BannerPropertiesHolder
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.transaction.TransactionHistory
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.HomeUiState
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel
import com.tech.bazaar.airtime.ui.home.viewmodel.getTransactionHistory
import com.tech.bazaar.airtime.ui.home.viewmodel.updateHistoryResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IntroScreen(
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: IntroScreenViewModel = hiltViewModel(),
) {
    val coinEnabled = BannerPropertiesHolder.bannerProperties.current.showFreeCoinBanner
    val payLaterEnabled = BannerPropertiesHolder.bannerProperties.current.showPayLaterBanner
    // The sheet starts hidden and opens only from a row tap.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // The scope is bound to this composition and serves the suspend show and hide calls on the
    // sheet.
    val coroutineScope = rememberCoroutineScope()

    // Initialise: the first page of the history
    LaunchedEffect(key1 = Unit) {
        // The child launch lets the history request start without waiting for this load. Because
        // the effect is keyed on Unit, both run once per entry into composition.
        launch { createIntroDataLoad(viewModel) }
        getTransactionHistory(viewModel = viewModel)
    }

    // get home state
    val balanceState = viewModel.uiState

    // Local states
    val mLoadHistory = remember {
        // The first value holds whether more pages exist, and the second holds month labels mapped
        // to entries. The starting value of false and null shows no load-more row and no sections.
        mutableStateOf<Pair<Boolean?, Map<String?, List<TransactionHistory>>?>>(Pair(false, null))
    }
    // The history entry whose details the bottom sheet shows.
    val mSelectedTransaction = remember { mutableStateOf<TransactionHistory?>(null) }

    // Fetch Home Data
    when (val resultState = balanceState.value) {
        is HomeUiState.Success -> {
            // Writing during composition replaces the whole map with a regrouping of the current
            // items on each pass that sees Success.
            mLoadHistory.value =
                Pair(
                    first = resultState.hasMore,
                    // Group the history items by the month of their date
                    second = resultState.items.groupBy {
                        // A transactionDate that fails to parse yields a null key, so such entries
                        // share one section with a blank header.
                        val date = try {
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(it.transactionDate)
                        } catch (e: Exception) { null }
                        // groupBy keeps keys in the order first met, so sections follow the order
                        // of the items.
                        date?.let { SimpleDateFormat("MMM", Locale.ENGLISH).format(it) }
                    },
                )

            // Each composition that sees Success starts another launch in viewModelScope, which
            // outlives this screen.
            viewModel.viewModelScope.launch { updateHistoryResultState(viewModel) }
        }

        is HomeUiState.Error -> {
            // On Error the previous month map is left as it is, so already loaded sections stay
            // visible.
            viewModel.viewModelScope.launch { updateHistoryResultState(viewModel) }
        }

        else -> {}
    }

    // Close the bottom sheet on back press
    BackHandler(enabled = bottomSheetState.isVisible) {
        // While the sheet is hidden the handler is off, and back falls through to the default
        // handling.
        coroutineScope.launch { bottomSheetState.hide() }
    }

    // Bottom modal sheet state
    ModalBottomSheetLayout(
        modifier = Modifier.testTag("bottom_sheet"),
        sheetContent = { BottomSheetHost(mSelectedTransaction.value) },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.surface),
            ) {

            // weight(1f) gives the banner all the Column's height.
            IntroMainBanner(
                modifier = Modifier.weight(1f),
                navController = navController,
                mLoadHistory = mLoadHistory,
                coroutineScope = coroutineScope,
                bottomSheetState = bottomSheetState,
                viewModel = viewModel,
                mSelectedTransaction = mSelectedTransaction,
                balanceState = balanceState.value,
            )

        }
    }
}

/**
 * The history, grouped by month, with a load-more row while pages remain, the empty and error
 * notices, and the button that starts a load.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun IntroMainBanner(
    modifier: Modifier,
    navController: NavHostController,
    mLoadHistory: MutableState<Pair<Boolean?, Map<String?, List<TransactionHistory>>?>>,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    viewModel: IntroScreenViewModel,
    mSelectedTransaction: MutableState<TransactionHistory?>,
    balanceState: HomeUiState,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the weight passed in still applies.
    Column(modifier = modifier.fillMaxWidth()) {
        // The totals of all the customer's loads; fractions are dropped, and none shows as 0.
        val analytics = viewModel.analyticsState.value
        Row(Modifier.fillMaxWidth().padding(16.dp).testTag("analytics_container")) {
            Text("Total profit: Rs. ${analytics?.totalProfit?.toInt() ?: 0}", Modifier.weight(1f))
            Text("Total sales: Rs. ${analytics?.totalSales?.toInt() ?: 0}", Modifier.weight(1f))
        }
        when (balanceState) {
            // Empty is matched by equality and Error by type. Any other state shows no notice.
            HomeUiState.Empty -> Text(stringResource(2132018141), Modifier.padding(16.dp).testTag("history_empty"))
            is HomeUiState.Error -> Text(stringResource(2132018129), Modifier.padding(16.dp))
            else -> {}
        }
        // weight(1f) makes the list take the space between the notices and the button, which keeps
        // the button at the bottom.
        LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth().testTag("history_view")) {
            // A null map, as before the first Success, draws no rows.
            mLoadHistory.value.second?.forEach { (month, entries) ->
                item { Text(month ?: "", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.subtitle2) }
                items(entries) { entry ->
                    // A tap shows the entry's details in the bottom sheet.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The selection is set before show, so the sheet opens with the
                                // tapped entry and not the previous one.
                                mSelectedTransaction.value = entry
                                coroutineScope.launch { bottomSheetState.show() }
                            }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text("${entry.telcoId.name}  ${entry.retailorCustomerNumber}")
                        Text("Rs. ${entry.amount}  (${entry.type.name})", style = MaterialTheme.typography.caption)
                    }
                }
            }
            // The load-more row follows every entry, so it shows once the list is scrolled to its end.
            if (mLoadHistory.value.first == true) {
                // Each tap requests another page in viewModelScope. The list grows only when a
                // later Success arrives and is regrouped.
                item {
                    Text(
                        "Load more",
                        Modifier
                            .clickable { viewModel.viewModelScope.launch { getTransactionHistory(viewModel = viewModel) } }
                            .padding(16.dp)
                    )
                }
            }
        }
        // LoadKareinClickHandler runs during composition, and its result becomes the button's
        // click action.
        Button(
            onClick = LoadKareinClickHandler(viewModel, navController),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(2132017939))
        }
    }
}

/** The details of the history entry picked in the list. */
@Composable
private fun BottomSheetHost(transaction: TransactionHistory?) {
    // Reads the shared selection each time the sheet recomposes.
    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("history_detail")) {
        if (transaction != null) {
            Text("Transaction ${transaction.transactionNumber}")
            Text("${transaction.telcoId.name} ${transaction.retailorCustomerNumber}")
            Text("Amount: Rs. ${transaction.amount}")
            Text("Profit: Rs. ${transaction.profit}")
            Text(transaction.timestamp)
        } else {
            // A placeholder row stays in place until an entry is picked, as at first composition.
            Text("")
        }
    }
}
