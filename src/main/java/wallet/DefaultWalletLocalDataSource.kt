/*
 * Stores one wallet row with SQLDelight and exposes it as a reactive stream of WalletData, turning
 * stored Long columns into Int and Boolean fields. Reads come from that stream. Updates read the
 * current value, apply the caller's transform under a mutex and upsert the result inside a
 * transaction.
 */
package wallet

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.defaults.WalletData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.di2.AppComponent

class DefaultWalletLocalDataSource(
    private val database: AppComponent,
) : WalletLocalDataSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val updateMutex = Mutex()
    /**
     * Re-runs the query on IO each time the table changes and emits null while no row exists.
     * walletSate maps to true only when the stored value is exactly 1.
     */
    private val walletFlow: Flow<WalletData?> =
        database.walletQueries.get()
            .asFlow()
            .mapToOneOrNull(dispatcher)
            .map { wallet ->
                wallet?.run {
                    WalletData(
                        expiryDate = expiryDate,
                        customerId = customerId,
                        expiringCoins = expiringCoins.toInt(),
                        selectedCoins = selectedCoins.toInt(),
                        balanceUpdatedTime = balanceUpdatedTime,
                        walletSate = walletSate == 1L,
                        currentBalance = currentBalance,
                    )
                }
            }

    override val data = walletFlow

    /**
     * Returns the first emission, which is the row as stored at call time, or null if there is no
     * row.
     */
    override suspend fun getWalletData(): WalletData? = walletFlow.firstOrNull()

    // Applies the transform to the stored wallet and writes the result back.
    override suspend fun updateWalletData(transform: suspend (value: WalletData?) -> WalletData) = withContext(dispatcher) {
        // The mutex serializes read, transform and write within this instance, so two concurrent
        // updates cannot read the same old value and overwrite each other's change.
        updateMutex.withLock {
        walletFlow.firstOrNull().let { transform(it) }.also { model ->
            database.walletQueries.transaction {
                // The fixed id "0" keeps a single row. The model written here is also the value
                // that updateWalletData returns.
                database.walletQueries.upsert(
                    id = "0",
                    currentBalance = model.currentBalance,
                    expiryDate = model.expiryDate,
                    customerId = model.customerId,
                    expiringCoins = model.expiringCoins.toLong(),
                    selectedCoins = model.selectedCoins.toLong(),
                    balanceUpdatedTime = model.balanceUpdatedTime,
                    walletSate = model.walletSate.let { if (it) 1L else 0L },
                )
            }
        }
        }
    }
}
