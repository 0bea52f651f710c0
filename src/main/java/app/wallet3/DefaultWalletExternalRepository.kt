/*
 * Creates the customer's wallet at the backend once per repository instance, on the first read of
 * stateFlow, and publishes the outcome through one shared MutableStateFlow. The customer id
 * returned by that call is written to the wallet repository. fetchState later reads the id back,
 * asks getBalance for it, and stores the balance, the expiring coins with a formatted date, and a
 * refresh stamp. A backend failure becomes an error that carries the backend and status codes when
 * the exception is an HttpApiException, and null codes otherwise.
 */
package app.wallet3

import app.api.ApiResult
import app.api.SessionStore
import app.network.LoadState
import clock.Clock
import com.tech.bazaar.network.api.exception.HttpApiException
import com.tech.bazaar.shared.wallet.data.model.CreateWalletRequestModel
import dates.DateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.connectivity.ApiResult as NetworkResult
import wallet2.WalletApi
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The customer's wallet at the backend (WalletApi) over the stored wallet row (WalletRepository):
 * the wallet is created for the session user the first time its state is observed, its customer
 * id stored; the balance and coins expiry fetched for that id are stored too.
 */
class DefaultWalletExternalRepository(
    private val walletApi: WalletApi,
    private val walletRepository: WalletRepository,
    private val sessionStore: SessionStore,
    private val dateHelper: DateHelper,
    private val clock: Clock,
) : WalletStateHolder {

    /**
     * SupervisorJob keeps the scope usable if the launched creation fails, and the IO dispatcher
     * keeps the network call off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Guards the one-time launch, so several threads reading stateFlow at once still start a
     * single creation.
     */
    private val started = AtomicBoolean(false)
    /**
     * Every observer shares this flow. It starts as Loading, so anyone who reads it before the
     * creation finishes sees the work as in progress.
     */
    private val state = MutableStateFlow<LoadState<Unit>>(LoadState.Loading)

    override val stateFlow: StateFlow<LoadState<Unit>>
        get() {
            // The first observer starts the wallet's creation.
            if (started.compareAndSet(false, true)) {
                scope.launch { applyState() }
            }
            return state
        }

    override suspend fun applyState() {
        // Set back to Loading first, so a repeated call, for instance after an error, shows
        // progress again.
        state.value = LoadState.Loading
        // The stored user (a factory's SessionStore caches it only later).
        val userId = sessionStore.onEvent().first().userId
        state.value = when (val result = walletApi.createWallet(CreateWalletRequestModel(userId))) {
            is NetworkResult.Success -> {
                val customerId = result.data.data?.customerId
                // A successful reply whose customer id is null or empty counts as a bad response,
                // and nothing is stored.
                if (customerId.isNullOrEmpty()) {
                    LoadState.Error(isBadResponse = true)
                } else {
                    walletRepository.updateCurrency(customerId)
                    LoadState.Success(Unit)
                }
            }
            is NetworkResult.Failure -> LoadState.Error(
                result.exception,
                (result.exception as? HttpApiException)?.backendCode,
                (result.exception as? HttpApiException)?.statusCode
            )
        }
    }

    override suspend fun fetchState(): ApiResult<Double> {
        return when (val result = walletApi.getBalance(getCustomerId())) {
            is NetworkResult.Success -> {
                // A missing payload returns early, before any stored field changes.
                val balance = result.data.responseData ?: return ApiResult.Error(isBadResponse = true)
                walletRepository.updateBalance(balance.availableBalance)
                // Null expiry details pass a null count and a null date. The date goes through
                // dateHelper only when it is present.
                walletRepository.updateExpiry(
                    balance.coinsExpiryDetails?.expiringCoins?.toInt(),
                    balance.coinsExpiryDetails?.expiryDate?.let { dateHelper.format(it) }
                )
                // Stamps the stored row with the time of this balance.
                walletRepository.refreshWallet()
                ApiResult.Success(balance.availableBalance)
            }
            is NetworkResult.Failure -> ApiResult.Error(
                result.exception,
                (result.exception as? HttpApiException)?.backendCode,
                (result.exception as? HttpApiException)?.statusCode
            )
        }
    }

    /**
     * The id sent to getBalance is whatever the wallet repository returns from getCurrencyCode.
     */
    override suspend fun getCustomerId(): String = walletRepository.getCurrencyCode()
}
