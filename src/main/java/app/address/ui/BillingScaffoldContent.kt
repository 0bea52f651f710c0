/*
 * Supplies scaffold body content driven by a shared billing UI state: idle shows a full-size
 * loading indicator, success shows the payment method selector and then passes the navigation
 * state to HandleOrderState, and any other state draws nothing. The class is itself a composable
 * function of padding, so it can be passed where a scaffold expects its content lambda.
 */
package app.address.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.billing.state.BillingUiState
import app.billing.state.BillingViewModel
import app.ui2.LoadingIndicator

class BillingScaffoldContent(
	private val onNameChanged: (String) -> Unit,
	private val onPriceChanged: (Double) -> Unit,
	private val content: BillingViewModel,
	private val onCodeChanged: (String) -> Unit,
	private val onAutoRenewChanged: (Boolean) -> Unit,
	private val uiState: MutableState<BillingUiState>,
) : @Composable
(PaddingValues, Composer, Int) -> Unit {
	@Composable
	override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
		when (uiState.value) {
			is app.billing.state.BillingUiState.IdleState -> {
				LoadingIndicator(
					modifier = Modifier.fillMaxSize().padding(innerPadding),
					isLoading = true
				)
			}
			is app.billing.state.BillingUiState.Success -> {
				// The is-check above cannot smart-cast uiState.value, a property read through an
				// interface, so this branch casts it explicitly before using the success fields.
				val state = uiState.value as BillingUiState.Success
				val orderSummary = state.orderSummaryState
				// Kept across recompositions until the callback or the summary changes.
				val onPay = remember(onPriceChanged, orderSummary) {
					{ onPriceChanged(orderSummary.total) }
				}
				PaymentMethodSelector(
					innerPadding,
					onNameChanged,
					orderSummary,
					onPay
				)
				HandleOrderState(
					content, state.navState,
					onCodeChanged, onAutoRenewChanged
				)
			}
			else -> { }
		}
	}
}
