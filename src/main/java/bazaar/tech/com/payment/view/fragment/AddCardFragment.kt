/*
 * Shows the card form in Compose and closes the screen in the same way whether the user goes back
 * or a payment succeeds. It shares the payment view model with the saved cards screen, so closing
 * here is reported to the model the list also uses.
 */
package bazaar.tech.com.payment.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.di5.FragmentInjector
import bazaar.tech.com.R
import payment.view.AddCardContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.viewmodel.PaymentViewModel

/**
 * Add card (addCardFragment of payment_methods_nav): the card gateway's form; an accepted card is saved as
 * the customer's instrument and the saved cards show again.
 */
class AddCardFragment : PaymentHiltFragment() {

    lateinit var contextWrapper: Context

    /** Shared with the saved cards: the payment graph's host owns it. */
    val viewModel by viewModel<PaymentViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Gives callers the same host-scoped instance that the property holds.
     */
    fun viewModel(): PaymentViewModel = viewModel

    override fun inject(injector: FragmentInjector) = injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Back and success share one close path, so both notify the view model before
                // leaving.
                AddCardContent(paymentViewmodel = viewModel, onBackClicked = { close() }, onPaymentSuccess = { close() })
            }
        }

    /** As app/wallet/ui/WalletActionDispatcher kind 5, then back to the saved cards (once). */
    private fun close() {
        // The view model is told first, so it is notified even when the navigation below is
        // skipped.
        viewModel.onCloseClicked()
        val navController = findNavController()
        // If both callbacks fire, the second one finds the saved cards screen current and does not
        // navigate up again.
        if (navController.currentDestination?.id == R.id.addCardFragment) navController.navigateUp()
    }
}
