/*
 * Compose building blocks for the payment screen: a wallet-coins toggle card, a credit toggle card
 * with amount entry and a plan picker, a scaffold that hosts the card-payment list, and an icon
 * lookup for payment methods. The parent owns the toggle and amount state and passes it in, and
 * the composables report changes back through callbacks. CreditPlansViewModel supplies the plan
 * list and the plans response as LiveData, and receives the chosen plan through its selectedPlan
 * holder. The fee and total-return strings are derived on every recomposition from the selected
 * plan and the amount held in PaymentScreenUIStateModel.
 */
package payment.view

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bazaar.tech.com.base.model.State
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel
import com.tech.bazaar.shared.common.domain.constants.ChargeType
import com.tech.bazaar.shared.common.domain.model.Plans
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import app.ui2.InputTextField
import app.ui2.ToggleSwitch
import theme.AppDimens
import formatters.priceFormat
import kotlin.math.ceil
import paymentmethods.PaymentMethod
import payment.viewmodel.PaymentScreenUIStateModel
import payment.viewmodel.PaymentScreenViewModel
import walletcoins.CoinsExpiryDetailsSection

/**
 * Card with an icon, title, a price-formatted amount and an always-enabled toggle; whether it is
 * on comes entirely from isChecked, so the parent must update isChecked in onSwitchChanged for the
 * switch to move. It also shows an expiring-soon warning when the amount is zero, and an expiry
 * breakdown when some coins are expiring.
 */
@Composable
fun ExpiringCoinsSection(title : String, iconRes : Int, subTitle : Int, isChecked: Boolean, data : WalletCoinsExpiry, onSwitchChanged: (Boolean) -> Unit, onUpdateEnabledChanged : (Boolean) -> Unit) {
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp, 8.dp)
	) {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.border(1.dp, colorResource(com.tech.bazaar.shared.common.resources.R.color.white), RoundedCornerShape(8.dp))
				.background(colorResource(com.tech.bazaar.shared.common.resources.R.color.passed_icon_color), RoundedCornerShape(8.dp))
				.padding(12.dp)
		) {
			Column {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(iconRes),
							contentDescription = null,
							modifier = Modifier.size(20.dp)
						)
						Spacer(Modifier.width(8.dp))
						Text(
							text = title,
							fontSize = 14.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.lending_color),
							fontWeight = FontWeight.SemiBold,
						)
					}
					Row(verticalAlignment = Alignment.CenterVertically) {
						// subTitle is an Int amount rendered through priceFormat, so the same
						// value drives both the label and the zero check below.
						Text(
							text = subTitle.priceFormat(),
							fontSize = 14.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.primary_text_color),
							fontWeight = FontWeight.SemiBold,
						)
						Spacer(Modifier.width(12.dp))
						// Vertical divider between the amount and the switch
						Box(
							modifier = Modifier
								.width(1.dp)
								.height(24.dp)
								.background(colorResource(com.tech.bazaar.shared.common.resources.R.color.toggle_track_color), RectangleShape)
						)
						Spacer(Modifier.width(12.dp))

						ToggleSwitch(
							checked = isChecked,
							onCheckedChanged = { onSwitchChanged(it) },
							enabled = true,
							icon = painterResource(R.drawable.ic_check_bold),
							checkedThumbColor = colorResource(
								com.tech.bazaar.shared.common.resources.R.color.pending_icon_tint_color
							),
							checkedTrackColor = colorResource(
								com.tech.bazaar.shared.common.resources.R.color.toggle_track_color
							),
							cornerRadiusDp = 40,
							iconSizeDp = 20.dp,
							paddingDp = 16.dp,
							modifier = null
						)
					}
				}
				// A zero amount adds the orange info row under the header, for example when the
				// wallet holds no usable coins.
				if(subTitle==0) {
					Spacer(Modifier.height(4.dp))
					Row(
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.ic_info_or),
							contentDescription = null,
							modifier = Modifier.size(16.dp)
						)
						Spacer(Modifier.width(8.dp))
						Text(
							text = stringResource(id = R.string.expiring_soon),
							fontSize = 12.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.cancel_status_color),
						)
					}
				}
				// The breakdown only appears when at least one coin is expiring; its checkbox
				// callback does nothing here.
				if (data.expiringCoins > 0) {
					CoinsExpiryDetailsSection(isEnabled = true, data = data, onCheckBoxToggle = {}, modifier = Modifier.padding(bottom = AppDimens.spacingXs))
				}

				onUpdateEnabledChanged(true)
			}
		}
	}
}

/**
 * Credit card section: the header toggle enables credit, after which the user types an amount and
 * picks a duration from the loaded plans. The selected plan's fee and principal-plus-fee total are
 * shown in the dropdown.
 */
@Composable
fun CreditPlansContent(
	state: PaymentScreenUIStateModel,
	title : String,
	iconRes : Int,
	subTitle : Int,
	isChecked: Boolean,
	creditPlansViewModel: CreditPlansViewModel,
	paymentOption: Boolean,
	creditAmount: Double,
	lendingStatus : String,
	onSwitchChanged: (Boolean) -> Unit,
	onSelectedCreditChange: (String) -> Unit,
	onCreditPlanChange: (Plans?) -> Unit,
	onUpdateEnabledChanged: (Boolean) -> Unit
) {
	// Despite its name, this holds the view model's plan list, which supplies durations and the
	// plan matched to a chosen duration.
	val maxOutstandingCredit = creditPlansViewModel.plans
	// Message shown above the plan dropdown; every toggle change and amount edit clears it, which
	// hides its Text.
	val creditAvailableTitle = remember { mutableStateOf("") }
	val context: Context = LocalContext.current
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp, 8.dp)
	) {
		// Header Row
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.border(1.dp, colorResource(com.tech.bazaar.shared.common.resources.R.color.white), RoundedCornerShape(8.dp))
				.background(colorResource(com.tech.bazaar.shared.common.resources.R.color.passed_icon_color), RoundedCornerShape(8.dp))
				.padding(12.dp)
		) {
			Column {
				Row(
					modifier = Modifier.fillMaxWidth(),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(iconRes),
							contentDescription = null,
							modifier = Modifier.size(20.dp)
						)
						Spacer(Modifier.width(8.dp))
						Text(
							text = title,
							fontSize = 14.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.lending_color),
							fontWeight = FontWeight.SemiBold,
						)
					}
					Row(verticalAlignment = Alignment.CenterVertically) {
						Text(
							text = subTitle.priceFormat(),
							fontSize = 14.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.primary_text_color),
							fontWeight = FontWeight.SemiBold,
						)
						Spacer(Modifier.width(12.dp))
						// Vertical divider between the amount and the switch
						Box(
							modifier = Modifier
								.width(1.dp)
								.height(24.dp)
								.background(colorResource(com.tech.bazaar.shared.common.resources.R.color.toggle_track_color), RectangleShape)
						)
						Spacer(Modifier.width(12.dp))
						// Keyed on isChecked, so a local flip shows at once but is reset to the
						// parent's value whenever the parent passes a different isChecked.
						val checkedState = remember(isChecked) { mutableStateOf(isChecked) }
						ToggleSwitch(
							checked = checkedState.value,
							onCheckedChanged = { value ->
								checkedState.value = value
								creditAvailableTitle.value = ""
								onSwitchChanged(value)
							},
							enabled = !paymentOption,
							icon = painterResource(R.drawable.ic_check_bold),
							checkedThumbColor = colorResource(
								com.tech.bazaar.shared.common.resources.R.color.pending_icon_tint_color
							),
							checkedTrackColor = colorResource(
								com.tech.bazaar.shared.common.resources.R.color.toggle_track_color
							),
							cornerRadiusDp = 40,
							iconSizeDp = 20.dp,
							paddingDp = 16.dp,
							modifier = null
						)
					}
				}
				// The comparison is exact and case-sensitive, so only the literal statuses
				// DEFAULTER or INACTIVE show the notice.
				if (paymentOption&&(lendingStatus.equals("DEFAULTER")||lendingStatus.equals("INACTIVE"))) {
					Spacer(Modifier.height(4.dp))
					Row(
						verticalAlignment = Alignment.CenterVertically
					) {
						Image(
							painter = painterResource(R.drawable.ic_info_or),
							contentDescription = null,
							modifier = Modifier.size(16.dp)
						)
						Spacer(Modifier.width(8.dp))
						Text(
							text = stringResource(id = R.string.defaulter_product_msg),
							fontSize = 12.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.cancel_status_color),
						)
					}
				}
				val creditUIModel = state.creditUIModel
				// The amount field appears only while the parent reports credit as on; the local
				// checkedState alone does not reveal it.
				if (isChecked) {
					Spacer(Modifier.height(4.dp))
					InputTextField(
						{ amount ->
							creditAvailableTitle.value = ""
							onSelectedCreditChange(amount)
							onUpdateEnabledChanged(true)
						},
						creditUIModel.countryCode,
						"0000",
						KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
						Color.Transparent
					)
				}
				// Credit Plan Dropdown
				if (isChecked) {
					Spacer(Modifier.height(4.dp))
					if (creditAvailableTitle.value.isNotEmpty()) {
						Text(
							text = creditAvailableTitle.value,
							fontSize = 12.sp,
							color = colorResource(com.tech.bazaar.shared.common.resources.R.color.pending_icon_tint_color),
						)
					}
					Spacer(Modifier.height(4.dp))
					// LiveData is turned into a flow and collected, so the value is null until the
					// first emission and nothing below renders before then.
					val creditPlansResponse = creditPlansViewModel.creditPlansResponse.asFlow()
						.collectAsState(initial = null).value
					if (creditPlansResponse != null) {
						if (creditPlansResponse.state == State.SUCCESS) {
							// Durations are whole numbers sorted ascending, for example plans of
							// 30, 7 and 14 days give 7, 14, 30, and the shortest is the starting
							// choice.
							val durations = maxOutstandingCredit.map { it.duration.toInt() }.sortedBy { it }
							// With no plans at all the dropdown would start at 7.
							val defaultDuration = durations.firstOrNull() ?: 7
							// Remembered without a key, so the user's chosen duration survives
							// recompositions and later plan-list changes.
							val selectedDuration = remember { mutableIntStateOf(defaultDuration) }
							onCreditPlanChange(creditPlansResponse.data)
							// Starts from the first plan flagged isSelected and resets whenever
							// the plan list object changes; if no plan is flagged, no dropdown is
							// shown.
							val selectedPlanState = remember(maxOutstandingCredit) { mutableStateOf(maxOutstandingCredit.firstOrNull { it.isSelected }) }
							val selectedPlan = selectedPlanState.value
							if (selectedPlan != null) {
								creditPlansViewModel.selectedPlan.value = selectedPlan
								// An invalid or unparsed amount counts as zero, so a percentage
								// fee is zero while a flat fee still applies.
								val principal = if (creditUIModel.isAmountValid) creditUIModel.amount else 0.0
								val charges = HashMap<String, String>()
								// Fee is either a percentage of the principal (rounded up) or a flat amount
								val fee: Int = if (selectedPlan.chargeType == ChargeType.PERCENTAGE) {
									// ceil rounds any fractional fee up to the next whole unit,
									// for example a computed 25.25 becomes 26.
									ceil(selectedPlan.charge / 100 * principal).toInt()
								} else if (selectedPlan.chargeType != ChargeType.FLAT) {
									// A charge type that is neither PERCENTAGE nor FLAT carries no
									// fee.
									0
								} else {
									// A flat charge is truncated to a whole number and ignores the
									// principal.
									selectedPlan.charge.toInt()
								}
								charges["FEE"] = fee.toString()
								// The total is a Double, so with principal 1010.0 and fee 26 the
								// stored string is 1036.0 before price formatting.
								charges["TOTAL_RETURN"] = (principal + fee).toString()
								CreditPlanDropdown(
									durations,
									selectedDuration.intValue,
									{ duration ->
										selectedDuration.intValue = duration
										// Durations are matched by whole-number value; if no plan
										// matches, only the displayed duration changes and the
										// previously chosen plan stays in place.
										maxOutstandingCredit.firstOrNull { it.duration.toInt() == duration }?.let {
											selectedPlanState.value = it
											creditPlansViewModel.selectedPlan.value = it
										}
										onUpdateEnabledChanged(true)
									},
									creditUIModel.countryCode,
									stringResource(2132017245, (charges["FEE"] ?: "").priceFormat()),
									stringResource(2132017245, (charges["TOTAL_RETURN"] ?: "").priceFormat())
								)
							}
						}
					}
				}
			}
		}
	}
}

/**
 * Hosts the card list under a title bar, with the system back gesture and the bar's back button
 * both routed to onBack. It collects the screen UI state and the minimum credit limit and hands
 * them to WalletScreenContent along with the card callbacks.
 */
@Composable
fun CardPaymentContent(
	viewModel: PaymentScreenViewModel,
	onBack : () -> Unit,
	creditPlansViewModel: CreditPlansViewModel,
	creditAmount: Double,
	cards : List<Cards>,
	onPaymentMethodSelect : (Cards?) -> Unit,
	onConfirmClicked : () -> Unit,
	onAddCardClick : () -> Unit
) {
	// Selected cards and the processing flag are created here and passed down as mutable state, so
	// WalletScreenContent can change them and they survive its recompositions.
	val selectedCards = remember { mutableStateOf(ArrayList<Cards>()) }
	val isProcessing = remember { mutableStateOf(false) }
	val uiState by viewModel.uiState.collectAsStateWithLifecycle()
	// Reads as 0.0 until the minimum-limit LiveData emits its first value.
	val minimumLimitAmount by creditPlansViewModel.minimumLimitFlow.asFlow().collectAsStateWithLifecycle(initialValue = 0.0)

	BackHandler {
		onBack()
	}

	Scaffold(
		topBar = {
			PaymentTitleBar(
				onBack = {
					onBack()
				}
			)
		},
	) { innerPadding ->
		WalletScreenContent(
			maxOutstandingCredit = creditAmount,
			creditPlansViewModel = creditPlansViewModel,
			minimumLimitAmount = minimumLimitAmount,
			uiState = uiState,
			isProcessing = isProcessing,
			selectedCards = selectedCards,
			cards = cards,
			onPaymentCardClick = {
				onPaymentMethodSelect (it)
			},
			addCardClick = {
				onAddCardClick()
			},
			confirmClick = {
				onConfirmClicked()
			}
		)
	}
}

/**
 * Maps each payment method to the drawable shown beside it; with no else branch, Kotlin requires a
 * branch for every PaymentMethod value, so adding a method means adding a case here.
 */
fun PaymentMethod.paymentMethodIcon(): Int {
	return when (this) {
		PaymentMethod.CARD -> R.drawable.ic_or_coin
		PaymentMethod.CASH -> R.drawable.ic_not_eligible
		PaymentMethod.CARD_VISA -> R.drawable.ic_success
		PaymentMethod.CARD_MASTERCARD -> R.drawable.ic_or_wallet
		PaymentMethod.WALLET -> R.drawable.ic_lending
		// Credit returns a raw resource id instead of a named drawable.
		PaymentMethod.CREDIT -> 2131231999
	}
}
