/*
 * Composable content that shows the order total bar only for a Success billing state, passing its
 * order summary with the injected host, analytics, actions and index callback; other states render
 * nothing.
 */
package app.address.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.billing.state.BillingUiState
import app.lifecycle.MapUpdate
import app.network.ActionWithArgs
import app.session4.RepositoryComponents

class BillingStateContent(
	private val host: RepositoryComponents,
	private val analytics: ActionWithArgs,
	private val actions: MapUpdate,
	private val onIndexSelected: (Int) -> Unit,
	private val uiState: MutableState<BillingUiState>,
) : @Composable (Composer, Int) -> Unit {
	@Composable
	override fun invoke(composer: Composer, changed: Int) {
		// Reading uiState.value once into state lets the is-check smart-cast it, so no explicit
		// cast is needed here.
		when (val state = uiState.value) {
			is BillingUiState.Success -> OrderTotalBar(
				state.orderSummaryState,
				host,
				analytics,
				actions,
				onIndexSelected
			)
			else -> { }
		}
	}
}
