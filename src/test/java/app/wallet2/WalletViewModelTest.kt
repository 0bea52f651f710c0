/*
 * Builds WalletViewModel from one-value flows for balance, top-up configs and lending status, a
 * fixed signed-in session and an all-false remote config. It then reads the Success state the view
 * model settles on. Each test checks the balance details, which service buttons are visible and in
 * what order, and the error pair.
 */
package app.wallet2

import android.os.Looper
import app.api.SessionStore
import app.cache2.RemoteConfig
import app.defaults.LendingStatus
import app.deeplink.model.User
import app.network.LoadState
import app.payment.destination.PaymentDestination
import app.wallet.TopUpConfigs
import app.wallet.WalletDetailsModel
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet screen state is built from the balance, lending status and session of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    /**
     * Emits its user once from onEvent and returns it from get. The other members throw
     * NotImplementedError, so a passing test shows the view model did not call them while building
     * state.
     */
    private class Session(private val user: User) : SessionStore {
        override fun onEvent(): Flow<User> = flowOf(user)
        override suspend fun loadSession(user: User?) = TODO()
        override suspend fun sendEvent() = TODO()
        override fun sessionState(): Flow<String> = TODO()
        override fun get(): User? = user
        override suspend fun persistSession(user: User?) = TODO()
    }

    /** Remote config whose isExpired() flag (payment methods shown) is off. */
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfig::class.java)) { _, _, _ -> false } as RemoteConfig

    private fun stateFor(balance: LoadState<WalletDetailsModel>, lending: LendingStatus): WalletUiStateModel {
        val viewModel = WalletViewModel(
            { flowOf(balance) },
            { flowOf(TopUpConfigs(isJazzCashAvailable = true)) },
            { flowOf(lending) },
            Session(User(userId = "u1", firstName = "Ali", customerChannel = "RETAIL", storeType = "KIRYANA", status = "ACTIVE")),
            config,
        )
        // uiState is collected while the main looper runs its queued work, so the combined flows
        // have delivered before the value is read. The collector is cancelled first, and the cast
        // throws if the state is not Success.
        val collecting = viewModel.scopeHolder.scope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        return (viewModel.uiState.value as WalletState.Success).data
    }

    @Test
    fun loadedBalanceIsShownAndEligibleDisabledUserSeesCredit() {
        val state = stateFor(LoadState.Success(WalletDetailsModel(120.0, null)), LendingStatus("DISABLED", isEligibilityAvailableInZone = true))

        assertEquals(WalletDetailUiStateModel(120.0, WalletCoinsExpiry("", 0), isLoading = false), state.walletDetails)
        val shown = state.walletServices.services.filter { it.isVisible }.map { it.event }
        // With status DISABLED and eligibility available in the zone, Credit is visible and comes
        // after BillPayment, MobileLoad and History.
        assertEquals(listOf(PaymentDestination.BillPayment, PaymentDestination.MobileLoad, PaymentDestination.History, PaymentDestination.Credit), shown)
        assertEquals(Pair(false, ""), state.isError)
    }

    @Test
    fun failedBalanceSetsTheErrorAndUnknownLendingStatusHidesCredit() {
        val state = stateFor(LoadState.Error(), LendingStatus("UNKNOWN"))

        assertEquals(Pair(true, "Failed to fetch wallet details"), state.isError)
        // A failed balance still ends loading but keeps every other detail at its default.
        assertEquals(WalletDetailUiStateModel(isLoading = false), state.walletDetails)
        // single throws unless exactly one Credit service exists, so this also checks that Credit
        // is listed even though it is hidden.
        assertEquals(false, state.walletServices.services.single { it.event == PaymentDestination.Credit }.isVisible)
    }
}
