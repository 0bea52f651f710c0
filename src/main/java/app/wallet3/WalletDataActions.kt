/*
 * Holds one immutable update per wallet field, each a suspend function value that a data source
 * can apply to whatever record it holds. The value to set is fixed when the action is built. The
 * refresh stamp is the exception, because it reads the clock only when the action is applied.
 */
package app.wallet3

import app.defaults.WalletData
import app.defaults.orDefault

/*
 * The updates DefaultWalletRepository hands the wallet's local data source: each takes the stored
 * wallet (or an empty one when nothing is stored) and returns it with its field set.
 */

/** Stamps the time of the balance refresh from the repository's clock. */
class SetBalanceUpdatedTimeAction(private val repository: DefaultWalletRepository) : suspend (WalletData?) -> WalletData {
    /**
     * The time is read when the data source invokes the action, not when the action is built, so
     * the stamp marks the moment the update lands.
     */
    override suspend fun invoke(data: WalletData?) =
        data.orDefault().copy(balanceUpdatedTime = repository.walletStorage.currentMillis())
}

/**
 * Only selectedCoins is replaced. Every other stored field, including the balance and the customer
 * id, keeps its value.
 */
class SetCurrentSelectedCoinsAction(private val selectedCoins: Int) : suspend (WalletData?) -> WalletData {
    override suspend fun invoke(data: WalletData?) = data.orDefault().copy(selectedCoins = selectedCoins)
}

/** A null count or date stores zero or an empty date. */
class SetWalletCoinsExpiryAction(private val expiringCoins: Int?, private val expiryDate: String?) : suspend (WalletData?) -> WalletData {
    override suspend fun invoke(data: WalletData?) =
        data.orDefault().copy(expiringCoins = expiringCoins ?: 0, expiryDate = expiryDate.orEmpty())
}

/**
 * Used for the id that wallet creation returns. The record's other fields survive the copy.
 */
class SetWalletCustomerIdAction(private val customerId: String) : suspend (WalletData?) -> WalletData {
    override suspend fun invoke(data: WalletData?) = data.orDefault().copy(customerId = customerId)
}

/**
 * Replaces the balance only. Stamping the refresh time is left to SetBalanceUpdatedTimeAction.
 */
class SetCurrentWalletBalanceAction(private val balance: Double) : suspend (WalletData?) -> WalletData {
    override suspend fun invoke(data: WalletData?) = data.orDefault().copy(currentBalance = balance)
}

/** Replaces the stored wallet with an empty one; kind is the merged-lambda kind the repository passes (2). */
class ClearWalletCacheContinuation(private val kind: Int) : suspend (WalletData?) -> WalletData {
    /**
     * The held record is ignored entirely, so every field goes back to the value orDefault gives
     * for null.
     */
    override suspend fun invoke(data: WalletData?) = null.orDefault()
}
