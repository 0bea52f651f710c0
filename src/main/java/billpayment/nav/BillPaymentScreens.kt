/*
 * Draws the bill-payment flow as Compose screens inside one NavHost: the categories with the
 * paid-bill history, a category's billers, the consumer-number inquiry, and the inquired bill with
 * its payment and receipt. BillPaymentNavGraph provides the view-model factory through
 * LocalBillPaymentViewModelFactory, and each screen's default viewModel parameter reads it, so the
 * screens must be composed under that provider. Each screen starts its loads in a LaunchedEffect
 * keyed on its inputs, reads its view model's state refs or flows, and passes its result on
 * through the callbacks it is given. The shared view model supplies the wallet balance, which the
 * home screen shows and the pay screen hands to its detail job, and it receives the wallet after a
 * payment.
 */
package billpayment.nav

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.bill.BillDetailState
import app.airtime.receipt.ReceiptDialog
import app.billdetail.BillHistoryDetailContent
import app.bills.history.BillHistory
import app.model3.BaseEvent
import app.share.ShareSheet
import app.share.ShareStatus
import billpayment.ui.home.ShareConfirmAction
import billpayment.theme.DateFormat
import com.tech.bazaar.billpayment.ui.home.viewmodel.BillHistoryState
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionState
import app.utility.UtilityType
import billpayment.EligibilityStatus
import billpayment.inquiry.fetchTalvaVel
import billpayment.providers.TalvaVelClickAction
import billpayment.providers.TalvaVelListComposable
import com.tech.bazaar.billpayment.domain.common.UserWallet
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersState
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.GetPaymentDetailJob
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillConfirmedJob
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillInitiatedJob
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillState
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelState
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel
import kotlinx.coroutines.launch

// The bill-payment screens as source. The decompiled screens of this graph (the introduction
// screen of billpayment/ui/home, the providers screen of billpayment/providers, the inquiry of
// selnorel/ui, the pay screen and dialogs of app/billpayment) are compiled Compose of several
// versions (composer calls, lambdas of screens in no file) and stay out of the build; these draw
// what those show from the same view models: the categories, the category's billers, the consumer
// number and its inquiry, the bill with its payable amount, the payment and its receipt.

/**
 * The fragment's Hilt view-model factory: each destination's view model is made by it and kept by
 * the destination's back-stack entry.
 */
internal val LocalBillPaymentViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory?> { null }

/** The graph the bill payment fragment draws, starting at the introduction (the categories). */
@Composable
internal fun BillPaymentNavGraph(viewModel: BillPaymentSharedViewModel, factory: ViewModelProvider.Factory) {
    // rememberNavController keeps the same controller across recompositions, and the navigator is
    // remembered with the controller as its key, so it is rebuilt only if the controller changes.
    val navController = rememberNavController()
    val navigator = remember(navController) { BillPaymentNavigator(navController) }
    // The factory is provided around the whole NavHost so that every destination's default
    // viewModel(...) call sees it; outside this provider the local's default is null and viewModel
    // gets no factory.
    CompositionLocalProvider(LocalBillPaymentViewModelFactory provides factory) {
        // The start route string must match a destination that BillPaymentNavHost registers.
        NavHost(navController, startDestination = "introduction") {
            BillPaymentNavHost(navController, viewModel, navigator)
        }
    }
}

/**
 * Formats with digit grouping and two decimals in the default locale, e.g. 1234.5 gives "Rs.
 * 1,234.50".
 */
private fun amountText(amount: Double) = "Rs. " + String.format("%,.2f", amount)

/**
 * The wallet's balance, the payments' totals (IntroductionScreenViewModel's analytics: the profit
 * earned and the bills paid, in whole rupees), the four bill categories (ELECTRICITY, GAS, WATER,
 * TELECOM) and the customer's paid bills grouped by day, a page at a time ("Load more" while the last
 * page was full); a bill's tap logs bill_transaction_clicked and shows its details in the sheet,
 * whose Share asks a WhatsApp number (ReceiptDialog) and sends that chat the receipt's picture.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun IntroductionScreen(
    onCategorySelected: (String) -> Unit,
    sharedViewModel: BillPaymentSharedViewModel,
    viewModel: IntroductionScreenViewModel = viewModel(factory = LocalBillPaymentViewModelFactory.current),
) {
    // Remembered so that the first page and every later "Load more" page are grouped with the same
    // DateFormat instance.
    val dateFormat = remember { DateFormat() }
    // The key is the state ref object, so analytics are fetched once per view model instance
    // rather than on each recomposition.
    LaunchedEffect(viewModel.analyticsStateRef) { viewModel.getBillAnalytics() }
    // The history's use case pages on from what it holds, so its first page is asked once per view model.
    LaunchedEffect(viewModel.historyStateRef) {
        // Only an Idle state asks for a page, passing true for the first one; a kept view model
        // that is already Loading or Success is not reloaded.
        if (viewModel.historyStateRef.value is BillHistoryState.Idle) viewModel.getBillHistory(true, dateFormat)
    }
    // The sheet starts hidden and is only shown by tapping a history row.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    // selectedBill feeds the sheet content and ShareConfirmAction, while shareStatus drives both
    // ReceiptDialog (open while Processing) and ShareSheet.
    val selectedBill = remember { mutableStateOf<BillHistory?>(null) }
    val shareStatus = remember { mutableStateOf<ShareStatus>(ShareStatus.Idle) }
    // Back only closes the sheet while it is visible; otherwise the back press goes to the normal
    // handlers.
    BackHandler(enabled = sheetState.isVisible) { coroutineScope.launch { sheetState.hide() } }
    // Any state other than Success gives null analytics, which the earnings row shows as 0.
    val analytics = (viewModel.analyticsStateRef.value as? IntroductionState.Success)?.data
    val history = viewModel.historyStateRef.value
    ModalBottomSheetLayout(
        sheetContent = {
            val bill = selectedBill.value
            if (bill == null) Text(text = "") else BillHistoryDetailContent(bill) {
                // Share logs its event and sets Processing, which opens ReceiptDialog below.
                viewModel.analyticsTracker.eventSink.send(BaseEvent("bill_share_clicked", null))
                shareStatus.value = ShareStatus.Processing
            }
        },
        sheetState = sheetState,
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Text(text = "Bill payment")
            // The balance comes from the shared view model, the same value that BillPayScreen
            // passes to its detail job.
            Text(text = "Balance: " + amountText(sharedViewModel.balanceState.value), modifier = Modifier.testTag("bill_balance"))
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).testTag("analytics_container")) {
                // toInt drops the fraction, so a profit of 1234.99 shows "Rs. 1,234", and null
                // analytics show 0.
                Text(
                    text = stringResource(bazaar.tech.com.R.string.earning_today) + ": Rs. " + String.format("%,d", analytics?.totalProfit?.toInt() ?: 0),
                    modifier = Modifier.weight(1f).testTag("bill_earning")
                )
                Text(
                    text = stringResource(bazaar.tech.com.R.string.total_bill) + ": Rs. " + String.format("%,d", analytics?.totalSales?.toInt() ?: 0),
                    modifier = Modifier.weight(1f).testTag("bill_total")
                )
            }
            // The four category names are passed raw to onCategorySelected;
            // UtilityType.getValueByName only gives the label shown.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("category_view")) {
                listOf("ELECTRICITY", "GAS", "WATER", "TELECOM").forEach { category ->
                    Text(
                        text = UtilityType.getValueByName(category),
                        modifier = Modifier.weight(1f).clickable { onCategorySelected(category) }.padding(8.dp)
                    )
                }
            }
            // Idle and Success draw nothing here; Success is drawn by the list below, and a blank
            // error message falls back to a fixed string resource.
            when (history) {
                BillHistoryState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp).testTag("loading"))
                BillHistoryState.Empty -> Text(text = "No bills paid yet", modifier = Modifier.padding(vertical = 16.dp).testTag("empty_history_content"))
                is BillHistoryState.Error -> Text(text = history.message.ifBlank { stringResource(2132017883) }, modifier = Modifier.padding(vertical = 16.dp))
                else -> {}
            }
            // In every non-Success state success is null, so the LazyColumn stays in place but is
            // empty.
            val success = history as? BillHistoryState.Success
            LazyColumn(modifier = Modifier.fillMaxWidth().testTag("history_list")) {
                // Each map entry is destructured as a day and its bills: a header item for the
                // day, then one row per bill, in the map's iteration order.
                success?.data?.forEach { (day, bills) ->
                    item { Text(text = day, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)) }
                    items(bills) { bill ->
                        Row(
                            modifier = Modifier.fillMaxWidth().testTag("history_item").clickable {
                                // The event carries the bill's amount, category and biller name,
                                // and is sent before the sheet opens.
                                viewModel.analyticsTracker.eventSink.send(BaseEvent("bill_transaction_clicked", hashMapOf<String, Any?>(
                                    "ft_payableAmount" to bill.amount, "ft_category" to bill.category, "ft_billerName" to bill.billerName)))
                                // The bill is set before show() is launched, so the sheet has its
                                // content when it slides in.
                                selectedBill.value = bill
                                // show() suspends, so it runs in the remembered composition scope
                                // rather than in the click handler.
                                coroutineScope.launch { sheetState.show() }
                            }.padding(vertical = 8.dp)
                        ) {
                            Text(text = bill.billerName, modifier = Modifier.weight(1f))
                            Text(text = amountText(bill.amount))
                        }
                    }
                }
                // isCached: the last page was full, another may follow.
                if (success?.isCached == true) {
                    // false asks for the next page with the same DateFormat; this item disappears
                    // once a page comes back with isCached false.
                    item {
                        Text(
                            text = "Load more",
                            modifier = Modifier.clickable { viewModel.getBillHistory(false, dateFormat) }.padding(vertical = 16.dp).testTag("load_more")
                        )
                    }
                }
            }
        }
        // ShareConfirmAction gets the view model, the selected bill and the status holder to act
        // on; dismissing the dialog resets the status to Idle.
        ReceiptDialog(ShareConfirmAction(viewModel, selectedBill, shareStatus), shareStatus.value is ShareStatus.Processing) {
            shareStatus.value = ShareStatus.Idle
        }
        // A null pending token is passed as an empty string, and the sheet's dismiss also resets
        // the status to Idle.
        ShareSheet(shareStatus.value, sharedViewModel.billPaymentsSharedHelper.pendingToken ?: "") {
            shareStatus.value = ShareStatus.Idle
        }
    }
}

/** The billers of a category from BillProvidersViewModel; a tap reports the biller's id. */
@Composable
internal fun TalvaVelScreen(
    category: String,
    viewModel: BillProvidersViewModel = viewModel(factory = LocalBillPaymentViewModelFactory.current),
    onProviderSelected: (String) -> Unit,
) {
    // The fetch is keyed on category, so it reruns only when a different category is shown.
    LaunchedEffect(category) { viewModel.fetchBillProviders(category) }
    val state = viewModel.providersStateRef.value
    Column(modifier = Modifier.fillMaxSize()) {
        Text(text = UtilityType.getValueByName(category), modifier = Modifier.padding(16.dp))
        // Idle or any other state not listed falls to the generic string resource.
        when (state) {
            is BillProvidersState.Success ->
                TalvaVelListComposable(false, false, state.data, TalvaVelClickAction(viewModel, onProviderSelected))
            BillProvidersState.Loading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            BillProvidersState.Empty -> Text(text = "No billers found", modifier = Modifier.padding(16.dp))
            is BillProvidersState.Error -> Text(text = state.message, modifier = Modifier.padding(16.dp))
            else -> Text(text = stringResource(2132017883), modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * The biller's consumer number: Done (enabled once a number is typed) inquires the bill; a found
 * bill goes on to the bill, a failed inquiry shows its error.
 */
@Composable
internal fun SelnoRelScreen(
    providerId: String,
    navigator: SelnoRelNavigateAction,
    sharedViewModel: BillPaymentSharedViewModel,
    viewModel: SelnoRelViewModel = viewModel(factory = LocalBillPaymentViewModelFactory.current),
) {
    // rememberSaveable keeps the typed number across configuration changes and recreation.
    val consumerNumber = rememberSaveable { mutableStateOf("") }
    // Loads the biller's detail for providerId; the input field only appears once that detail is
    // Success.
    LaunchedEffect(providerId) { fetchTalvaVel(viewModel, providerId) }
    // Any non-Success state leaves detail null, which hides the name and the input.
    val detail = (viewModel.billStateRef.value as? BillDetailState.Success)?.data
    val inquiry = viewModel.inquiryStateRef.value
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        if (detail != null) {
            Text(text = detail.name)
            OutlinedTextField(
                value = consumerNumber.value,
                onValueChange = { consumerNumber.value = it },
                label = { Text(detail.crnLabel) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth().testTag("consumer_number_input")
            )
        }
        // Done depends only on a non-blank number, so it can be pressed before the detail loads,
        // and then inquireBill gets an empty id.
        Button(
            onClick = { viewModel.inquireBill(detail?.id ?: "", consumerNumber.value) },
            enabled = consumerNumber.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("inquired_bill_done_button")
        ) { Text(text = stringResource(2132017670)) }
        // Idle and Success draw nothing here; Success is handled after the Column.
        when (inquiry) {
            SelnoRelState.Loading -> CircularProgressIndicator()
            is SelnoRelState.Error -> Text(text = inquiry.message.ifBlank { stringResource(2132017883) }, modifier = Modifier.testTag("inquiry_error"))
            else -> {}
        }
    }
    if (inquiry is SelnoRelState.Success) {
        // The effect is keyed on the Success value; once the state returns to Idle this branch
        // leaves composition. The consumer number passed on comes from the inquiry result, not
        // from the typed text.
        LaunchedEffect(inquiry) {
            // Reset so the success is handled only once
            viewModel.inquiryStateRef.value = SelnoRelState.Idle
            navigator(inquiry.data.consumerNumber)
        }
    }
}

/**
 * The inquired bill with what is to be paid (PaymentUseCaseImpl's breakdown against the wallet's
 * balance); Pay confirms and pays it, and the receipt shows the transaction.
 */
@Composable
internal fun BillPayScreen(
    providerId: String,
    consumerNumber: String,
    sharedViewModel: BillPaymentSharedViewModel,
    onDone: () -> Unit,
    viewModel: BillPayViewModel = viewModel(factory = LocalBillPaymentViewModelFactory.current),
) {
    // The balance is read once when the effect starts; because the keys are only provider and
    // consumer number, a later change to the balance does not rerun the job.
    LaunchedEffect(providerId, consumerNumber) {
        viewModel.GetPaymentDetailJob(consumerNumber, providerId, sharedViewModel.balanceState.value)
    }
    // Both flows are collected as state, so every new detail or pay state recomposes the screen.
    val detailState by viewModel.paymentDetail.collectAsState()
    val payState by viewModel.payBillState.collectAsState()
    val detail = (detailState as? PaymentDetailState.Success)?.data
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // Until the detail is Success this shows a spinner or the error message, and return@Column
        // skips all bill rows and actions.
        if (detail == null) {
            val error = detailState as? PaymentDetailState.Error
            if (error == null) CircularProgressIndicator() else Text(text = error.message)
            return@Column
        }
        // Every row below depends on the Success data: provider name, consumer, status, due date
        // and the breakdown's billed amount, fee, payable total and profit.
        Text(text = detail.providerDetail.name)
        Text(text = detail.selnoRel.consumerName + " (" + detail.selnoRel.consumerNumber + ")")
        Text(text = "Status: " + detail.selnoRel.status, modifier = Modifier.testTag("bill_status"))
        Text(text = "Due date: " + detail.selnoRel.dueDate)
        Text(text = "Bill amount: " + amountText(detail.paymentBreakDown.billedAmount), modifier = Modifier.testTag("bill_amount"))
        Text(text = "Service fee: " + amountText(detail.paymentBreakDown.serviceFee))
        Text(text = "To be paid: " + amountText(detail.paymentBreakDown.toBePaidAmount), modifier = Modifier.testTag("bill_to_be_paid"))
        Text(text = "Your profit: " + amountText(detail.paymentBreakDown.profit))
        // The pay state picks the bottom part: a receipt once Loaded, a message on Error, a
        // spinner while Processing or Confirmed, and the eligibility-based action in every other
        // state.
        when (val pay = payState) {
            is PayBillState.Loaded -> {
                Text(text = "Bill paid", modifier = Modifier.testTag("bill_receipt"))
                Text(text = "Transaction number: " + pay.billPay.transactionNumber)
                Text(text = "Amount paid: " + amountText(pay.billPay.amount))
                // Keyed on the Loaded value, so the wallet is pushed once per payment result; a
                // null helper wallet is sent as a zero balance.
                LaunchedEffect(pay) {
                    sharedViewModel.updateWallet(sharedViewModel.billPaymentsSharedHelper.userWallet ?: UserWallet(0.0))
                }
                // Done only appears after a successful payment and hands control back through
                // onDone.
                Button(onClick = onDone, modifier = Modifier.fillMaxWidth().testTag("bill_done_button")) { Text(text = "Done") }
            }
            is PayBillState.Error -> Text(text = pay.message.ifBlank { stringResource(2132017883) }, modifier = Modifier.testTag("bill_pay_error"))
            PayBillState.Processing, PayBillState.Confirmed -> CircularProgressIndicator()
            else -> when (detail.eligibilityStatus) {
                // viewModelScope starts each launch at once on the main thread, so the Initiated
                // job runs until its first suspension before the Confirmed job starts; the two are
                // not awaited one after the other.
                EligibilityStatus.ELIGIBLE -> Button(
                    onClick = {
                        viewModel.viewModelScope.launch { viewModel.PayBillInitiatedJob(consumerNumber, providerId) }
                        viewModel.viewModelScope.launch { viewModel.PayBillConfirmedJob() }
                    },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp).testTag("bill_pay_button")
                ) { Text(text = stringResource(bazaar.tech.com.R.string.pay)) }
                // Both not-eligible cases use the same test tag and differ only in their text.
                EligibilityStatus.COINS_NOT_ENOUGH -> Text(text = "Not enough coins", modifier = Modifier.testTag("bill_not_eligible"))
                EligibilityStatus.NOT_ELIGIBLE -> Text(text = "This bill cannot be paid", modifier = Modifier.testTag("bill_not_eligible"))
            }
        }
    }
}
