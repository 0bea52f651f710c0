/*
 * Starts the bill provider fetch once for each value of viewModel.loadKey, not on every
 * recomposition.
 */
package billpayment.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel

@Composable
fun LoadBillProvidersEffect(
    viewModel: BillProvidersViewModel,
    providerId: String,
) {
    // Only loadKey restarts the effect, so a new providerId alone does not trigger another fetch.
    LaunchedEffect(viewModel.loadKey) {
        viewModel.fetchBillProviders(providerId)
    }
}
