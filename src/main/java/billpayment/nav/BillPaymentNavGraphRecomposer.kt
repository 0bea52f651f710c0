/*
 * Composable function object that renders the bill payment navigation graph content with its
 * captured view model, controller, title and navigator.
 */
package billpayment.nav

import androidx.compose.runtime.Composer
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import composeflags.ChangedFlags
import navgraph.BillPaymentNavGraphContent
import navhost.NavController

internal class BillPaymentNavGraphRecomposer(
    private val viewModel: BillPaymentSharedViewModel,
    private val navController: NavController,
    private val title: String,
    private val navigator: BillPaymentNavigator,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is not used; the stored flags get bit 1 set instead, so 6
        // becomes 7 before ChangedFlags.update.
        BillPaymentNavGraphContent.render(viewModel, navController, title, navigator, composer, ChangedFlags.update(changedFlags or 1))
    }
}
