/*
 * Keeps the bill providers screen's arguments so the screen can later be composed by calling the
 * object with no arguments. Its invoke passes the stored values to BillProvidersScreen unchanged,
 * in constructor order.
 */
package billpayment.providers

import androidx.compose.runtime.Composable
import com.tech.bazaar.billpayment.ui.billproviders.BillProvidersScreen
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel
import k0.B0_2
import q0.V2_2

class BillProvidersScreenWrapper(
    private val viewModel: BillProvidersViewModel,
    private val screenState: V2_2,
    private val title: String,
    private val contentPadding: B0_2,
    private val onProviderSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        BillProvidersScreen(
            viewModel,
            screenState,
            title,
            contentPadding,
            onProviderSelected,
        )
    }
}
