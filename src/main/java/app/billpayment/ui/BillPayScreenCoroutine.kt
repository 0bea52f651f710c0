/*
 * Emits no UI and only asks the view model for the payment detail of the given account, passing
 * the shared balance read at launch time.
 */
package app.billpayment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel

@Composable
fun BillPayScreen(
    viewModel: BillPayViewModel,
    sharedViewModel: BillPaymentSharedViewModel,
    accountNumber: String,
    category: String,
) {
    // Keyed on accountNumber alone, so a changed category or balance does not restart the request.
    LaunchedEffect(accountNumber) {
        viewModel.getPaymentDetail(
            accountNumber = accountNumber,
            category = category,
            balance = sharedViewModel.balance.value
        )
    }
}
