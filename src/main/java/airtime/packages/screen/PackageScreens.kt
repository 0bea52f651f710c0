/*
 * The three Compose screens of a package purchase: picking a network, browsing its packages by
 * type, and one package's detail with its purchase. Each screen starts its own load in a
 * LaunchedEffect through a view model and redraws from that view model's ApiResult state. The
 * picked network reaches the list through the Next handler and the shared view model's
 * telcoConfig. The list narrows by package type, nationwide location or the city held in
 * CityViewModel, which this screen also fills. A tapped package reaches the detail screen
 * serialized into the route, and the detail screen opens a confirmation, then shows a receipt or a
 * failure.
 */
package airtime.packages.screen

import airtime.AirtimeResponseStateModel
import airtime.loadbalance.screen.AirtimeDialog
import airtime.loadbalance.screen.NavigateHomeAndRefresh
import airtime3.SetPackageDetailModelCoroutine
import android.widget.Toast
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.network.result.ApiResult
import app.telco.model.PackageType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel
import kotlinx.coroutines.launch
import navtype.PackageDetailNavType
import packages.coroutines.initiatePackageCoroutine
import packages.coroutines.packageTypeCoroutine
import packages.coroutines.telcoConfigCoroutine
import theme.AppTheme.formatAmount
import withdraw.WithdrawNavigator

/**
 * The network a package is bought on: the backend's telcos, those with no packages shown as down;
 * Next passes the chosen one on to the package types.
 */
@Composable
fun PackageNetworkScreen(
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: PackageNetworkViewModel = hiltViewModel(),
) {
    // The pick lives only in this composition and starts as null, which keeps Next disabled until
    // a network is tapped.
    val telcoConfigState = remember { mutableStateOf<TelcoConfig?>(null) }
    // Keyed on Unit, the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) { telcoConfigCoroutine(viewModel) }
    // Reading the state's value here makes the screen recompose whenever the view model publishes
    // a new result.
    val result = viewModel.networkState.value

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Select network", style = MaterialTheme.typography.subtitle1)
        // Data that is null or not a List draws no rows; `as?` checks only that the data is a
        // List, not its element type.
        @Suppress("UNCHECKED_CAST")
        (result.data as? List<TelcoConfig>)?.forEach { config ->
            // Only a network of the backend's answer that sells packages can be picked.
            val available = result is ApiResult.SuccessResult && config.status == ServiceStatus.ACTIVE
            // The match is by telcoId rather than by object, so a reloaded list keeps the same
            // network highlighted.
            val selected = config.telcoId == telcoConfigState.value?.telcoId
            Text(
                if (config.status == ServiceStatus.ACTIVE) config.name else "${config.name} (not available)",
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .border(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colors.primary else Color.LightGray)
                    .clickable(enabled = available) { telcoConfigState.value = config }
                    .padding(12.dp)
                    .testTag("package_telco_${config.telcoId.name}")
            )
        }
        // An error's message is drawn below any rows that the same result's data still produced.
        if (result is ApiResult.ErrorResult) Text(result.message.toString(), color = MaterialTheme.colors.error)
        Button(
            onClick = NextClickLambda(telcoConfigState, navController, sharedViewModel),
            enabled = telcoConfigState.value != null,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Next")
        }
    }
}

/**
 * The chosen network's packages, one tab a package type, as app/telco/ui/PackageTabs shows them: the
 * nationwide packages (location "Pakistan") on every tab but REGIONAL. The regional packages are for a
 * KYC-verified customer (the stored user's verification status VERIFIED): a city field that opens the
 * city list (the regional packages' cities), then the packages of the city picked; without KYC the tab
 * shows no package.
 */
@Composable
fun PackageTypeScreen(
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    telcoId: String,
    cityViewModel: CityViewModel,
    viewModel: PackagesTypeViewModel = hiltViewModel(),
) {
    // The deep link names the telco; by route it is the one picked on the network screen.
    val network = if (telcoId.isNotEmpty()) TelcoProvider.valueOf(telcoId) else sharedViewModel.telcoConfig.value?.telcoId ?: return
    // network comes from the route's telco name, where valueOf throws IllegalArgumentException on
    // a name that is no TelcoProvider constant, or from the shared config when the name is empty;
    // with neither, the screen returned before this point and draws nothing. Keyed on network, the
    // load runs again when the telco changes.
    LaunchedEffect(key1 = network) { packageTypeCoroutine(viewModel, network) }
    val result = viewModel.packageTypeState.value
    @Suppress("UNCHECKED_CAST")
    val packages = (result.data as? List<PackageInfo>).orEmpty()
    // The match is exact and case-sensitive; with no stored user, isKyc is false and the regional
    // tab lists nothing.
    val isKyc = viewModel.userRepository.get()?.verificationStatus == "VERIFIED"
    // The same CityViewModel instance is handed to the city screen by the navigation host, so a
    // city picked there is read here on return.
    val searchedCity = cityViewModel.selectedCity
    // The city list holds the cities of the network's regional packages.
    LaunchedEffect(result) {
        // Only a success refills the cities; a loading or failed result leaves the last list in
        // place.
        if (result is ApiResult.SuccessResult) {
            // Clearing first stops cities from an earlier load or telco piling up, and distinct
            // drops repeats: three packages located in Lahore give one Lahore entry.
            cityViewModel.cities.clear()
            cityViewModel.cities.addAll(packages.filter { it.packageType == PackageType.REGIONAL }.map { it.location }.distinct())
        }
    }
    // Tabs follow PackageType's declaration order and exist only for types that have at least one
    // package, so tab indexes shift when the data changes.
    val tabList = PackageType.entries.filter { type -> packages.any { it.packageType == type } }
    // Kept while the city list is open, as the tabs' pager state is.
    val selectedTab = rememberSaveable { mutableStateOf(0) }

    Column(Modifier.fillMaxSize()) {
        Text(sharedViewModel.telcoConfig.value?.name ?: network.name, Modifier.padding(16.dp), style = MaterialTheme.typography.subtitle1)
        when {
            result is ApiResult.ErrorResult -> Text(result.message.toString(), Modifier.padding(16.dp), color = MaterialTheme.colors.error)
            result is ApiResult.SuccessResult && tabList.isEmpty() -> Text("No package available", Modifier.padding(16.dp).testTag("no_package_available"))
        }
        if (result is ApiResult.SuccessResult && tabList.isNotEmpty()) {
            // A saved index can outlive its tab when the list shrinks. With 2 tabs, a saved 3 is
            // clamped to 1.
            val tab = selectedTab.value.coerceAtMost(tabList.size - 1)
            val packageType = tabList[tab]
            TabRow(selectedTabIndex = tab, modifier = Modifier.testTag("tab_row")) {
                tabList.forEachIndexed { index, type ->
                    Tab(selected = index == tab, onClick = { selectedTab.value = index }, text = { Text(type.name) }, modifier = Modifier.testTag("tab_$index"))
                }
            }
            // Every package of the selected tab is the starting point. The next step narrows it:
            // by the picked city for REGIONAL, or to nationwide packages for every other type.
            var shown = packages.filter { it.packageType == packageType }
            shown = if (packageType == PackageType.REGIONAL) {
                // The city match is exact equality with location, which is where the city list's
                // names came from; with no city picked, all regional packages pass.
                if (searchedCity != null) shown.filter { it.location == searchedCity } else shown
            } else {
                // A non-regional package located anywhere other than "pakistan", in any letter
                // case, never shows.
                shown.filter { it.location.equals("pakistan", ignoreCase = true) }
            }
            // Without KYC the regional tab gets no city field, and the check below sends it to the
            // no-package message.
            if (packageType == PackageType.REGIONAL && isKyc) {
                // The field only opens the city list.
                Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = NavigateToCityAction(sharedViewModel, navController, cityViewModel)).testTag("city_field")) {
                    // With enabled false and a no-op onValueChange, the text can change only
                    // through the city picked on the city screen.
                    OutlinedTextField(
                        value = searchedCity ?: "",
                        onValueChange = {},
                        enabled = false,
                        placeholder = { Text("Search for city") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // For example, on the regional tab with KYC and Lahore picked, two Lahore packages are
            // both listed. On the regional tab without KYC, the else branch is taken whatever the
            // packages are.
            if ((packageType != PackageType.REGIONAL || isKyc) && shown.isNotEmpty()) {
                // With no city picked, the regional tab lists nothing yet.
                if (packageType != PackageType.REGIONAL || searchedCity != null) LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    items(shown) { info ->
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp)
                                .border(1.dp, Color.LightGray)
                                .clickable {
                                    // The route carries the whole PackageInfo serialized by
                                    // PackageDetailNavType, so the detail screen takes its package
                                    // from the route rather than from this list.
                                    navController.navigate("airtime_packages_details_screen/" + PackageDetailNavType.serializeAsValue(info))
                                }
                                .padding(12.dp)
                                .testTag("package_item")
                        ) {
                            Text(info.name)
                            Text("Rs. ${formatAmount(info.amount)}", style = MaterialTheme.typography.caption)
                            // The validity reads as the duration number followed by the
                            // durationType enum name in lower case.
                            Text("Validity: ${info.duration} ${info.durationType.name.lowercase()}", style = MaterialTheme.typography.caption)
                        }
                    }
                }
            } else {
                // An empty list, or the regional tab without KYC.
                Text("No package available", Modifier.padding(16.dp).testTag("no_package_available"))
            }
        }
    }
}

/**
 * One package: what it holds, the number it goes to, the confirmation, and the purchase's
 * receipt or failure.
 */
@Composable
fun PackageDetailScreen(
    packageInfo: PackageInfo,
    navController: NavHostController,
    sharedViewModel: AirtimeSharedViewModel,
    viewModel: PackageDetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // These flags use plain remember, so the number, the dialog and the purchasing state do not
    // survive recreation of the activity as rememberSaveable values would.
    val numberState = remember { mutableStateOf("") }
    val dialog = remember { mutableStateOf(false) }
    // The view model's state starts as loading; it is the purchase's only once Confirm was tapped.
    val purchasing = remember { mutableStateOf(false) }
    // The confirmation, the receipt, the failure dialog and the analytics effect all branch on
    // this one ApiResult.
    val state = viewModel.packageState.value
    // Both dialogs take their number, package name, amounts and commission from here, not from
    // packageInfo or the text field.
    val amount = sharedViewModel.amountState.value

    // Keyed on both values, the effect runs again whenever the result changes or a purchase
    // starts. Before Confirm it returns at once, so no event is sent for a result that no purchase
    // from this screen produced.
    LaunchedEffect(state, purchasing.value) {
        if (!purchasing.value) return@LaunchedEffect
        // A success sends one event carrying the amount and package name as strings, then asks a
        // host that is a WithdrawNavigator to run.
        if (state is ApiResult.SuccessResult) {
            viewModel.appEvent.sendAnalyticsEvent(
                "package_transaction_success",
                hashMapOf("what_amount" to amount.amount.toString(), "what_package" to amount.packageName.toString())
            )
            // The host refreshes the wallet balance.
            (navController.context as? WithdrawNavigator)?.execute()
        } else if (state is ApiResult.ErrorResult) {
            // When the error's data is not an AirtimeResponseStateModel, the safe call gives null
            // and toString sends "null" as the failure.
            viewModel.appEvent.sendAnalyticsEvent(
                "package_transaction_failed",
                hashMapOf("what_failure" to (state.data as? AirtimeResponseStateModel)?.message.toString())
            )
        }
    }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(packageInfo.name, style = MaterialTheme.typography.subtitle1, modifier = Modifier.testTag("package_name"))
        Text(packageInfo.packageDescription)
        Text("Rs. ${formatAmount(packageInfo.amount)}")
        Text("Validity: ${packageInfo.duration} ${packageInfo.durationType.name.lowercase()}")
        // Each detail row appears only when its field is non-null; with no packageDetails, all
        // four rows are hidden.
        packageInfo.packageDetails?.let { details ->
            details.data?.let { Text("Data: $it") }
            details.onNet?.let { Text("On-net minutes: $it") }
            details.offNet?.let { Text("Off-net minutes: $it") }
            details.sms?.let { Text("SMS: $it") }
        }
        OutlinedTextField(
            value = numberState.value,
            onValueChange = { numberState.value = it.trim() },
            label = { Text("Mobile number") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("package_phone_number"),
        )
        Button(
            onClick = {
                viewModel.appEvent.sendAnalyticsEvent("packages_detail_activate_btn")
                // A number counts as valid at 11 digits, e.g. 03001234567.
                if (numberState.value.length == 11) {
                    // This call runs before the dialog opens, and the dialog's rows read
                    // sharedViewModel.amountState.
                    SetPackageDetailModelCoroutine(packageInfo, sharedViewModel, numberState.value)
                    dialog.value = true
                } else {
                    // Any other length, for example 10 characters, only shows the toast and leaves
                    // the dialog closed.
                    Toast.makeText(context, 2132018707, Toast.LENGTH_SHORT).show()
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Activate")
        }
    }

    // The confirmation stays up while the purchase is in progress.
    if (dialog.value || (purchasing.value && state is ApiResult.LoadingResult)) {
        // The sequence runs as follows. Activate sets dialog to true. Confirm clears dialog and
        // sets purchasing, and the loading state then keeps this sheet up. Once the state leaves
        // loading, the receipt or failure dialog below takes over.
        AirtimeDialog(
            "Confirm package",
            listOf("Number: ${amount.phoneNumber}", "Package: ${amount.packageName}", "Amount: Rs. ${formatAmount(amount.amount)}",
                "Commission: Rs. ${formatAmount(amount.commission)}"),
            "Confirm",
            onConfirm = {
                // Only a tap on the open sheet buys: a second tap, while the dialog stays up for the purchase, sends nothing.
                if (dialog.value) {
                    // The order matters: dialog is cleared before purchasing is set, so further
                    // taps fail the dialog.value check while purchasing alone keeps the sheet
                    // drawn during loading.
                    dialog.value = false
                    purchasing.value = true
                    // The launch runs in the view model's scope, so the request outlives this
                    // composable leaving composition and is cancelled only when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch {
                        // The number is taken from the text field and the telco from the package's
                        // own telcoId, not from the network picked earlier.
                        initiatePackageCoroutine(viewModel, numberState.value, packageInfo.telcoId.name, packageInfo)
                    }
                }
            },
            onDismiss = { dialog.value = false },
            dismiss = "Cancel",
        )
    }
    // A loading or any other result draws nothing here. purchasing stays true after a success, so
    // the receipt stays up until Done. OK on a failure clears purchasing, which hides the failure
    // dialog and lets Activate start over.
    if (purchasing.value) when (state) {
        is ApiResult.SuccessResult -> AirtimeDialog(
            "Package activated",
            listOf("Number: ${amount.phoneNumber}", "Package: ${amount.packageName}", "Amount: Rs. ${formatAmount(amount.amount)}",
                "Coins paid: ${formatAmount(amount.netAmount)}", "Commission: Rs. ${formatAmount(amount.commission)}"),
            "Done",
            onConfirm = NavigateHomeAndRefresh(navController, sharedViewModel),
            confirmTag = "package_receipt_done",
        )
        is ApiResult.ErrorResult -> AirtimeDialog(
            "Package failed",
            listOf(((state.data as? AirtimeResponseStateModel)?.message).toString()),
            "OK",
            onConfirm = { purchasing.value = false },
        )
        else -> {}
    }
}
