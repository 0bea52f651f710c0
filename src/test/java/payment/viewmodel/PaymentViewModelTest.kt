/*
 * Drives PaymentViewModel with an in-memory PaymentGateway and a proxied RemoteConfig, then reads
 * the card list from fetchCardStateFlow after the main looper has run. The gateway's
 * updateInstrument both records the request and drops that card from its list. A later fetchCards
 * therefore shows whether the view model listed the cards again after a removal.
 */
package payment.viewmodel

import android.os.Looper
import app.cache2.RemoteConfig
import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse
import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import java.lang.reflect.Proxy
import network.connectivity.ApiResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment2.PaymentGateway

/** The saved cards' rules: the card gateway flag, and a removal that lists the cards again. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    private val card = InstrumentDetailsResponse("ins-1", "4242", "Ali", "CREDIT", "visa")

    private class Gateway(var cards: List<InstrumentDetailsResponse>) : PaymentGateway {
        val updates = mutableListOf<UpdateInstrumentRequest>()
        override suspend fun createInstrument(request: CreateInstrumentRequest?) = TODO()
        override suspend fun cardConsent() = TODO()
        override suspend fun updateInstrument(request: UpdateInstrumentRequest?): ApiResult<InstrumentDetailsResponse> {
            updates += request!!
            cards = cards.filter { it.instrumentId != request.instrumentId }
            return ApiResult.Success(InstrumentDetailsResponse(request.instrumentId, "4242"))
        }
        override suspend fun cardConfiguration() = TODO()
        override suspend fun fetchCards() = ApiResult.Success(FetchInstrumentsResponse(cards))
    }

    /** Remote config whose isExpired() flag (is_card_payment_gateway_enabled) is [enabled]. */
    private fun config(enabled: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfig::class.java)) { _, _, _ -> enabled } as RemoteConfig

    private fun PaymentViewModel.listed(): List<InstrumentDetailsResponse> {
        // Idling lets the view model's work on the main looper finish before the value is read;
        // the cast fails the test whenever the state is not the success state.
        shadowOf(Looper.getMainLooper()).idle()
        return (fetchCardStateFlow.value as FetchInstrumentsState.FetchInstrumentsSuccessState).fetchInstrumentsResponse.paymentInstruments
    }

    @Test
    fun withTheCardGatewayOffNoCardIsListed() {
        // With the flag off, an empty list is expected even though the gateway holds one card.
        val viewModel = PaymentViewModel(Gateway(listOf(card)), config(false))
        viewModel.fetchCardDetails()
        assertEquals(emptyList<InstrumentDetailsResponse>(), viewModel.listed())
    }

    @Test
    fun removingACardMakesItInactiveAndListsTheCardsAgain() {
        val gateway = Gateway(listOf(card))
        val viewModel = PaymentViewModel(gateway, config(true))
        viewModel.fetchCardDetails()
        assertEquals(listOf(card), viewModel.listed())

        viewModel.deleteCard("ins-1")
        // The list is empty only if the view model fetched again, because updateInstrument already
        // removed ins-1 from the gateway's cards.
        assertEquals(emptyList<InstrumentDetailsResponse>(), viewModel.listed())
        assertEquals(listOf(UpdateInstrumentRequest("ins-1", isActive = false, isDefault = false)), gateway.updates)
    }
}
