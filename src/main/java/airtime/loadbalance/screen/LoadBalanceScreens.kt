/*
 * Three airtime screens share state through AirtimeSharedViewModel. The options screen routes to
 * the network screen. That screen hands its states and the shared view model to
 * NextButtonClickAction. The amount screen reads the shared details to check an amount, confirm it
 * and run the load. LoadBalanceViewModel.reloadState carries the load's progress and result. It
 * drives the confirmation, receipt and failure dialogs, and a one-time refresh or failure event.
 */
package airtime.loadbalance.screen

import airtime.AirtimeResponseStateModel
import airtime.balance.loadBalanceCoroutine
import airtime.balance.telcoConfigCoroutine
import airtimestate.CoinStatusType
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.network.result.ApiResult
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import kotlinx.coroutines.launch
import theme.AppTheme.formatAmount
import withdraw.WithdrawNavigator

/**
 * What to load: a balance load or a telco's package.
 */
@Composable
fun LoadOptionsScreen(navController: NavController, sharedViewModel: AirtimeSharedViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            "Balance load",
            Modifier
                .fillMaxWidth()
                .clickable {
                    // The event is tracked before navigating, with "LOAD" or "PACKAGE" naming the
                    // option.
                    sharedViewModel.trackLoadOptionsClicked("LOAD")
                    // Routes are plain strings, so they must exactly match the names the airtime
                    // graph registers.
                    navController.navigate("airtime_load_balance_screen")
                }
                .padding(16.dp)
        )
        Text(
            "Packages",
            Modifier
                .fillMaxWidth()
                .clickable {
                    sharedViewModel.trackLoadOptionsClicked("PACKAGE")
                    navController.navigate("airtime_telco_packages_screen")
                }
                .padding(16.dp)
        )
    }
}

/**
 * The network screen: the telcos from the backend's configuration, the number to load and Next,
 * which goes on to the amount only for a valid number and a chosen telco.
 */
@Composable
fun LoadBalanceScreen(
    navController: NavController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: LoadBalanceViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Holds a TelcoProvider, the same type as a config's telcoId, so each row's selection is an
    // equality check.
    val selectedTelcoState = remember { mutableStateOf<TelcoProvider?>(null) }
    val phoneNumberState = remember { mutableStateOf("") }
    val isValidState = remember { mutableStateOf(false) }
    // Null until the view model delivers configurations; no telco rows are drawn meanwhile.
    val telcoConfigsState = remember { mutableStateOf<List<TelcoConfig>?>(null) }

    // Keyed on Unit, the configuration load starts once when the screen enters composition, not on
    // every recomposition. The result check below runs in the composition body, so each
    // recomposition copies a list or success result's data into telcoConfigsState, while any other
    // result keeps the last list.
    LaunchedEffect(key1 = Unit) { telcoConfigCoroutine(viewModel) }

    // The local list first, then the backend's configuration replaces it.
    @Suppress("UNCHECKED_CAST")
    when (val result = viewModel.balanceState.value) {
        is ApiResult.ListResult, is ApiResult.SuccessResult -> telcoConfigsState.value = result.data as List<TelcoConfig>?
        else -> {}
    }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Select network", style = MaterialTheme.typography.subtitle1)
        val onTelcoSelected = TelcoSelectedHandler(selectedTelcoState, viewModel)
        telcoConfigsState.value?.forEach { config ->
            val selected = config.telcoId == selectedTelcoState.value
            // Modifier order sets the layout: the 4dp vertical gap sits outside the border and is
            // not tappable, while the 12dp inner padding is. The selected row gets a 2dp primary
            // border and the others 1dp light gray. Test tags read telco_ plus the enum name.
            Text(
                config.name,
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .border(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colors.primary else Color.LightGray)
                    .clickable { onTelcoSelected(config) }
                    .padding(12.dp)
                    .testTag("telco_${config.telcoId.name}")
            )
        }
        // A number counts as valid at 11 digits, e.g. 03001234567.
        OutlinedTextField(
            value = phoneNumberState.value,
            onValueChange = {
                phoneNumberState.value = it.trim()
                isValidState.value = phoneNumberState.value.length == 11
            },
            label = { Text("Mobile number") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("phone_number"),
        )
        // Next receives every state holder, so it decides on the values current at tap time.
        // isValidState is only a length check on the trimmed text: any 11 characters pass, while "
        // 0300123456 " trims to 10 and fails.
        Button(
            onClick = NextButtonClickAction(
                context, navController, sharedViewModel, viewModel,
                isValidState, selectedTelcoState, telcoConfigsState, phoneNumberState
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Next")
        }
    }
}

/**
 * The amount screen: the amount (typed or a quick value) checked against the balance and the
 * telco's limits, the confirmation of the load, and its receipt or failure.
 */
@Composable
fun LoadBalanceAmountScreen(
    navController: NavController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: LoadBalanceViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val amountState = remember { mutableStateOf("") }
    val coinStatusState = remember { mutableStateOf(CoinStatusType.VALID) }
    val sheetVisible = remember { mutableStateOf(false) }
    // The telco and promo chosen earlier are read from the shared view model; both may be null,
    // which leaves the header text blank.
    val loadDetails = sharedViewModel.uiState.value
    val telcoConfig = loadDetails?.telcoConfig
    val reloadState = viewModel.reloadState.value

    // After a load went through, the host refreshes the wallet balance.
    LaunchedEffect(reloadState) {
        // Keyed on reloadState, the refresh or failure event fires once per new result, not on
        // each recomposition. The refresh happens only when the navigation context implements
        // WithdrawNavigator.
        if (reloadState is ApiResult.SuccessResult) {
            (navController.context as? WithdrawNavigator)?.execute()
        } else if (reloadState is ApiResult.ErrorResult) {
            // A failure without an AirtimeResponseStateModel tracks what_failure as the text
            // "null", since null.toString() gives that.
            val message = (reloadState.data as? AirtimeResponseStateModel)?.message
            viewModel.dataEvents.value.track(
                app.model3.BaseEvent("load_transaction_failed", hashMapOf("what_failure" to message.toString()))
            )
        }
    }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("${telcoConfig?.name ?: ""}  ${loadDetails?.promoId ?: ""}", modifier = Modifier.testTag("load_number"))
        Text("Available coins: ${sharedViewModel.balanceState.value}", style = MaterialTheme.typography.caption)
        // Typed input goes through AmountTextChangeHandler, which receives the shared view model,
        // the coin status and the text state.
        OutlinedTextField(
            value = amountState.value,
            onValueChange = AmountTextChangeHandler(sharedViewModel, coinStatusState, amountState),
            label = { Text("Amount") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("amount"),
        )
        val onQuickAmount = QuickAmountClickHandler(sharedViewModel, coinStatusState, amountState, viewModel)
        Row {
            // toLong drops any fraction, so a quick value of 150.0 shows and is passed on as
            // "150"; a null quickValues list shows no buttons.
            telcoConfig?.quickValues?.forEach { value ->
                val text = value.toLong().toString()
                TextButton(onClick = { onQuickAmount(text) }) { Text(text) }
            }
        }
        // Because the when is used as a value, it must cover every CoinStatusType, so a new status
        // will not compile until it gets a message here.
        val status = when (coinStatusState.value) {
            CoinStatusType.INVALID_COINS -> "Not enough coins for this amount"
            CoinStatusType.MIN_AMOUNT -> "Minimum amount is ${telcoConfig?.minValue}"
            CoinStatusType.MAX_AMOUNT -> "Maximum amount is ${telcoConfig?.maxValue}"
            CoinStatusType.VALID -> ""
        }
        Text(status, color = MaterialTheme.colors.error, modifier = Modifier.testTag("coin_status"))
        // Only the Done handler is given a way to set sheetVisible to true; the dialog code below
        // only clears it.
        Button(
            onClick = LoadAmountDoneAction(amountState, coinStatusState, sharedViewModel, sheetVisible, viewModel, context),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Done")
        }
    }

    // The receipt's number, amount, commission and coins paid come from the shared view model's
    // amount state, not from the typed text.
    val amount = sharedViewModel.amountState.value
    // The confirmation stays up while the load is in progress.
    if (sheetVisible.value || reloadState is ApiResult.ListResult) {
        AirtimeDialog(
            "Confirm load",
            listOf("Number: ${amount.phoneNumber}", "Amount: Rs. ${formatAmount(amount.amount)}", "Commission: Rs. ${formatAmount(amount.commission)}"),
            "Confirm",
            onConfirm = {
                sheetVisible.value = false
                if (viewModel.reloadState.value !is ApiResult.ListResult) viewModel.viewModelScope.launch {
                    // uiState and the typed amount are read at tap time. The ListResult check just
                    // before this keeps a second tap from starting another load while one is
                    // running.
                    loadBalanceCoroutine(viewModel, sharedViewModel.uiState.value, amountState.value)
                }
            },
            onDismiss = { sheetVisible.value = false },
            dismiss = "Cancel",
        )
    }
    // A success shows the receipt, whose Done goes home and refreshes. An error shows the message
    // and goes home through the error path. Neither dialog sets onDismiss, so a tap outside does
    // not close it.
    when (reloadState) {
        is ApiResult.SuccessResult -> AirtimeDialog(
            "Load successful",
            listOf("Number: ${amount.phoneNumber}", "Amount: Rs. ${formatAmount(amount.amount)}", "Coins paid: ${formatAmount(amount.netAmount)}",
                "Commission: Rs. ${formatAmount(amount.commission)}"),
            "Done",
            onConfirm = NavigateHomeAndRefresh(navController, sharedViewModel),
            confirmTag = "receipt_done",
        )
        is ApiResult.ErrorResult -> AirtimeDialog(
            "Load failed",
            listOf(((reloadState.data as? AirtimeResponseStateModel)?.message).toString()),
            "OK",
            onConfirm = NavigateHomeAndTrxError(navController, viewModel, sharedViewModel),
        )
        else -> {}
    }
}

/**
 * The airtime screens' dialog: [lines] under [title], a [confirm] button and, when [dismiss] is given, a button that
 * closes it as a tap outside does.
 */
@Composable
fun AirtimeDialog(
    title: String,
    lines: List<String>,
    confirm: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
    dismiss: String? = null,
    confirmTag: String? = null,
) {
    // Without a dismiss label the dismiss button slot is null and nothing is drawn there; without
    // confirmTag the confirm button gets a plain Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Column { lines.forEach { Text(it) } } },
        confirmButton = {
            TextButton(onClick = onConfirm, modifier = confirmTag?.let { Modifier.testTag(it) } ?: Modifier) { Text(confirm) }
        },
        dismissButton = dismiss?.let { { TextButton(onClick = onDismiss) { Text(it) } } },
    )
}
