/*
 * Implements ClearSession by making one call on each of ten injected repositories, stores and
 * engines, in a fixed order. No call takes an argument, and no return value is used. The
 * constructor names do not match the injected types, so look at each call's receiver type to see
 * what it does.
 */
package session.usecase

import address.AddressRepository
import analytics5.SuspendingAnalyticsEngine
import app.api.SessionStore
import app.basket.repository.BasketRepository
import app.cache2.AppCacheRepository
import app.product2.RefreshListener
import app.store2.Store
import app.wallet3.WalletRepository
import category.CategoriesRepository
import eligibility.data.EligibilityRepository

class DefaultClearSession(
    private val sessionRepository: SessionStore,
    private val signupOtpSender: EligibilityRepository,
    private val fallbackSender: AddressRepository,
    private val accountService: WalletRepository,
    private val tokenProvider: AppCacheRepository,
    private val mfaService: BasketRepository,
    private val eventPublisher: RefreshListener,
    private val stateStore: CategoriesRepository,
    private val sessionCache: Store,
    private val storage: SuspendingAnalyticsEngine,
) : ClearSession {

    /**
     * The calls run one after another on the caller's coroutine and nothing catches exceptions. If
     * any step throws, the exception reaches the caller and every later step is skipped, so moving
     * a call changes what still runs after a failure.
     */
    override suspend fun invoke() {
        storage.clear()
        sessionRepository.sendEvent()
        signupOtpSender.fetchBrands()
        fallbackSender.loadAddresses()
        accountService.resetWallet()
        tokenProvider.refreshCache()
        // The basket repository is the only collaborator called twice, here and on the next line;
        // both results are discarded.
        mfaService.getBasketTotal()
        mfaService.getBasketAmount()
        eventPublisher.onRefresh()
        stateStore.clearCache()
        sessionCache.clear()
    }
}
