/*
 * Fetches the saved cards each time the screen's content is composed, and renders one of three
 * states: an error message, a spinner while no success has arrived, or an empty-state text. The
 * payment list is always shown with its add entry, which opens add card. Below the list, each card
 * gets a remove button that asks the shared view model to delete it. The view model belongs to the
 * payment graph's host, so add card and this list see the same fetch and delete state.
 */
package bazaar.tech.com.payment.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.navOptions
import androidx.navigation.fragment.findNavController
import app.di5.FragmentInjector
import bazaar.tech.com.R
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import payment.view.PaymentMethodList
import payment.viewmodel.FetchInstrumentsState
import payment.viewmodel.PaymentScreenMethodsUIModel
import payment.viewmodel.PaymentViewModel

/**
 * The saved cards (dest_deferred_action of payment_methods_nav): the cards the backend holds, each with its
 * remove, or the empty state; "Credit/Debit card" opens add card.
 */
class PaymentMethodListingFragment : PaymentHiltFragment() {

    lateinit var contextWrapper: Context

    /** Shared with add card: the payment graph's host owns it. */
    private val viewModel by viewModel<PaymentViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Gives callers the same host-scoped instance that the private property holds.
     */
    fun viewModel(): PaymentViewModel = viewModel

    override fun inject(injector: FragmentInjector) = injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Keyed on Unit, so the fetch runs once each time this content enters composition,
                // not on every recomposition.
                LaunchedEffect(Unit) { viewModel.fetchCardDetails() }
                val state by viewModel.fetchCardStateFlow.collectAsState()
                // Stays null for every state except success, which means loading and error both
                // give null. A success response becomes the list of cards.
                val cards = (state as? FetchInstrumentsState.FetchInstrumentsSuccessState)
                    ?.let { PaymentMethod.fromInstrumentsResponse(it.fetchInstrumentsResponse) }
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    // Error is checked first, so a failed fetch shows its message instead of the
                    // spinner that a null list would otherwise show. A non-empty list shows
                    // nothing here.
                    when {
                        state is FetchInstrumentsState.FetchInstrumentsErrorState ->
                            Text(stringResource(R.string.cards_fetch_failed), Modifier.padding(16.dp))
                        cards == null -> CircularProgressIndicator(Modifier.padding(16.dp))
                        cards.isEmpty() -> Text(stringResource(R.string.no_saved_cards), Modifier.padding(16.dp))
                    }
                    // Composed in every state with an empty list when there are no cards, so the
                    // add entry is always reachable, even while loading or after an error.
                    PaymentMethodList(
                        state = PaymentScreenMethodsUIModel("", emptyList(), viewModel.featureFlags.isExpired()),
                        paymentMethods = cards.orEmpty(),
                        onMethodSelected = {},
                        onAddNewPaymentMethod = { openAddCard() },
                    )
                    // One remove button per card. A null card number shows as an empty string in
                    // the label.
                    cards?.forEach { card ->
                        Row(Modifier.padding(horizontal = 16.dp)) {
                            // The card is identified by its instrument id. Any change that follows
                            // reaches the screen through the state collected above.
                            TextButton(onClick = { viewModel.deleteCard(card.instrumentId) }) {
                                Text(stringResource(R.string.remove_card, card.cardNumber.orEmpty()))
                            }
                        }
                    }
                }
            }
        }

    /** As app/dispatch2/DeferredAction kind 7: from this screen only, to add card. */
    private fun openAddCard() {
        val navController = findNavController()
        // Navigates only while the saved cards screen is current, so a repeated tap during the
        // transition does nothing.
        if (navController.currentDestination?.id == R.id.dest_deferred_action) {
            // Pops back to the saved cards screen, which is kept, before opening add card. Going
            // back from add card therefore lands on the list, and repeated opens never stack.
            navController.navigate(R.id.action_deferred_action, Bundle(), navOptions { popUpTo(R.id.dest_deferred_action) {} })
        }
    }
}
