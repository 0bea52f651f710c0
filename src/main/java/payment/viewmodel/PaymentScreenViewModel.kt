/*
 * Builds one payment screen state from four flows: the available credit limit, wallet coin data
 * and two stored payment method values. Any emission from these rebuilds the coin, credit and
 * method models along with new action handlers. Two further combines then overwrite the credit
 * model's loading flag and its credit limit from the plans state. The result is held as a
 * StateFlow that starts as LoadingState and stays active only while it has subscribers. Coin
 * selection is written back to the wallet repository.
 */
package payment.viewmodel

import app.base.BaseViewModel
import app.cache2.AppCacheRepository
import app.api.SessionStore
import app.wallet.AvailableLimitProvider
import app.wallet.WalletState
import app.wallet3.WalletRepository
import app.cache2.CacheKey
import app.cache2.RemoteConfig
import app.billing.state.PaymentMethod2
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import payment.local.PaymentMethodLocalDataSource
import payment.PlansState
import payment.view.StringActionHandler
import app.bundle2.ProductBrandActionHandler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PaymentScreenViewModel(
    private val walletProvider: AvailableLimitProvider,
    private val cacheRepository: AppCacheRepository,
    private val walletRepository: WalletRepository,
    private val remoteConfig: RemoteConfig,
    internal val paymentRepository: PaymentMethodLocalDataSource,
    private val plansState: PlansState,
    private val sessionStore: SessionStore
) : BaseViewModel() {
    /**
     * combine emits only after each of the four flows has emitted once; until then collectors see
     * LoadingState.
     */
    val paymentScreenUiStateStream: StateFlow<PaymentScreenState> =
        combine(
            walletProvider.getAvailableLimit(),
            walletRepository.observeWalletData(),
            paymentRepository.observeLastPaymentMethod(),
            paymentRepository.observeSelectedPaymentMethod()
        ) { walletState, walletInfo, selectedPaymentMethod, defaultPaymentMethod ->
            val coins = walletInfo?.let {
                PaymentScreenCoinsUIModel(
                    selectedCoins = it.selectedCoins,
                    availableCoins = it.availableCoins,
                    isValid = it.isEnabled && it.availableCoins > 0,
                    coinExpiry = if (it.expiringCoins > 0) "${it.expiringCoins} coins will expire on ${it.expiryDate}" else "",
                    walletCoinsExpiry = WalletCoinsExpiry(it.expiryDate, it.expiringCoins)
                )
            }
            // A session whose customerChannel is "CONSUMER" gets a fixed, invalid, zero-limit
            // credit model that shows a close button. A missing session or any other channel falls
            // through to the run block.
            val creditUiModel = sessionStore
                .get()
                ?.takeIf {
                    it.customerChannel == "CONSUMER"
                }
                ?.let {
                    PaymentScreenCreditUIModel(
                        availableLimit = 0.0, isLoading = false,
                        isValid = false, showClose = true, creditLimit = 0.0,
                        lendingStatus = "DISABLED"
                    )
                }
                ?: run {
                    val lendingStatus = cacheRepository.getStringValue(CacheKey.LENDING_STATUS) ?: "DISABLED"
                    // Credit is valid only when the limit provider is in its success state. The
                    // close button is then hidden only for "ACTIVE", so the "DISABLED" default,
                    // for example, still shows it.
                    if (walletState is WalletState.SuccessState) {
                        if (lendingStatus != "ACTIVE") {
                            PaymentScreenCreditUIModel(
                                availableLimit = walletState.availableLimit,
                                isLoading = false, isValid = true,
                                showClose = true, creditLimit = 0.0, lendingStatus = lendingStatus
                            )
                        } else {
                            PaymentScreenCreditUIModel(
                                availableLimit = walletState.availableLimit,
                                isLoading = false, isValid = true,
                                showClose = false, creditLimit = 0.0, lendingStatus = lendingStatus
                            )
                        }
                    } else {
                        // Any other limit state gives an invalid zero model whose status is forced
                        // to "DISABLED", whatever the cache holds.
                        PaymentScreenCreditUIModel(
                            availableLimit = 0.0, isLoading = false,
                            isValid = false, showClose = false, creditLimit = 0.0, lendingStatus = "DISABLED"
                        )
                    }
                }
            val methods = listOf(
                PaymentMethod(PaymentMethod.Type.CASH_ON_DELIVERY, PaymentMethod2.CASH),
                PaymentMethod(PaymentMethod.Type.CARD_ON_DELIVERY, PaymentMethod2.CARD)
            )
            // The value from observeLastPaymentMethod wins when it is non-empty, then the one from
            // observeSelectedPaymentMethod, then "CASH_ON_DELIVERY". For example, an empty first
            // value and "CARD_ON_DELIVERY" give "CARD_ON_DELIVERY".
            val selectedMethod = selectedPaymentMethod.ifEmpty {
                defaultPaymentMethod.ifEmpty {
                    "CASH_ON_DELIVERY"
                }
            }
            // The remote flag is read on each emission, so a changed value appears only after one
            // of the source flows emits again.
            val isCardPaymentGatewayEnabled = remoteConfig.isCardPaymentGatewayEnabled()
            val uiData = PaymentScreenMethodsUIModel(
                selectedType = selectedMethod,
                allMethods = methods,
                isCardPaymentGatewayEnabled = isCardPaymentGatewayEnabled
            )
            // The handlers are created again on every emission and receive this view model
            // together with the current coin and credit models.
            PaymentScreenState.SuccessState(
                PaymentScreenUIStateModel(
                    coins,
                    creditUiModel,
                    uiData,
                    CreditLimitAction(coins, this),
                    AmountValidator(this, coins, creditUiModel),
                    StringActionHandler(this, 2),
                    ProductBrandActionHandler(this, 6)
                )
            )
        }.combine(plansState.getLoadingFlow()) { state, loading ->
            PaymentScreenState.SuccessState(
                state.data.copy(
                    creditUIModel = state.data.creditUIModel.copy(isLoading = loading)
                )
            )
        }.combine(plansState.getDiscountFlow()) { state, amount ->
            PaymentScreenState.SuccessState(
                state.data.copy(
                    creditUIModel = state.data.creditUIModel.copy(creditLimit = amount)
                )
            )
        }.stateIn(
            scope = this.viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = PaymentScreenState.LoadingState
        )

    /**
     * Stores the amount truncated to an integer, then enables the wallet for any positive amount
     * and disables it otherwise. The check uses the untruncated value, so 12.9 stores 12 and
     * enables, and 0.5 stores 0 yet still enables.
     */
    fun setSelectedCoinsInWallet(coinsAmount: Double) {
        this.viewModelScope.launch {
            this@PaymentScreenViewModel.walletRepository.updateCoins(coinsAmount.toInt())
            if (coinsAmount > 0.0) {
                this@PaymentScreenViewModel.walletRepository.setWalletState(true)
            } else {
                this@PaymentScreenViewModel.walletRepository.setWalletState(false)
            }
        }
    }
}
