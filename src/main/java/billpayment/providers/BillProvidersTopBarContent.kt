/*
 * Builds the bill payment top bar by pairing actions bound to the view model and modifier with a
 * title made from the given string.
 */
package billpayment.providers

import actions.TopBarAction
import androidx.compose.runtime.Composable
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel
import k0.B0_2
import titles.TopBarTitle
import topbar.BillPaymentTopBar

/** Top bar content of the bill providers screen. */
class BillProvidersTopBarContent(
    private val title: String,
    private val viewModel: BillProvidersViewModel,
    private val modifier: B0_2,
) {
    @Composable
    operator fun invoke() {
        // A new TopBarAction is created on every call of invoke, because nothing here remembers
        // it.
        val topBarActions = TopBarAction(2, viewModel, modifier)
        BillPaymentTopBar(topBarActions, TopBarTitle.from(title))
    }
}
