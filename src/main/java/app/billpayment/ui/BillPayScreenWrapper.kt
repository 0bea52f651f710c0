/*
 * Stores every argument of a BillPayScreen call and replays that call when it is invoked with a
 * Composer, so the screen can be composed again with the same inputs. The accountNumber field is
 * passed on as the screen's referenceNumber.
 */
package app.billpayment.ui

import Jp.F_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.airtime.ui.ActionLambda
import c1.n0_2
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import q0.V2_2
import kotlin.Function2

class BillPayScreenWrapper(
    private val modifier: F_2,
    private val billerId: String,
    private val paddingValues: V2_2,
    private val accountNumber: String,
    private val viewModel: BillPayViewModel,
    private val sharedViewModel: BillPaymentSharedViewModel,
    private val navigationArgs: ActionLambda,
    private val state: n0_2,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerRef: Composer, flags: Int) {
        // The stored changedFlags are ORed with 1 and passed through updateChangedFlags; the flags
        // argument given to invoke is not used.
        BillPayScreen(
            modifier = modifier,
            billerId = billerId,
            paddingValues = paddingValues,
            referenceNumber = accountNumber,
            viewModel = viewModel,
            sharedViewModel = sharedViewModel,
            navigationArguments = navigationArgs,
            state = state,
            composerRef,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
