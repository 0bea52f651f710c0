/*
 * Runs DefaultWalletRepository over its SQLDelight local data source, on a fresh unnamed in-memory
 * database per test that use closes. The first test writes coins and expiry, reads them back, then
 * resets. The second holds a coins update open mid-write and checks that an expiry update started
 * meanwhile is not overwritten.
 */
package app.wallet3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import clock.SystemClock
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallet.DefaultWalletLocalDataSource

/** The wallet's selected coins and their expiry are kept in the wallet table, and a reset empties it. */
@RunWith(RobolectricTestRunner::class)
class DefaultWalletRepositoryTest {

    @Test
    fun storesSelectedCoinsAndExpiryAndResetClearsThem() = runBlocking {
        AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), null).use { driver ->
            val repository = DefaultWalletRepository(DefaultWalletLocalDataSource(AppDatabase(driver)), SystemClock())

            repository.updateCoins(120)
            repository.updateExpiry(30, "2026-12-31")
            assertEquals(120, repository.getCoinsCount())
            assertEquals(WalletCoinsExpiry("2026-12-31", 30), repository.getCoinsExpiry())

            repository.resetWallet()
            assertEquals(0, repository.getCoinsCount())
            // After a reset, coins read back as 0 and the expiry as the default WalletCoinsExpiry
            // with an empty string and 0.
            assertEquals(WalletCoinsExpiry("", 0), repository.getCoinsExpiry())
        }
    }

    @Test
    fun anUpdateStartedDuringAnotherKeepsBothChanges() = runBlocking {
        AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), null).use { driver ->
            val source = DefaultWalletLocalDataSource(AppDatabase(driver))
            val repository = DefaultWalletRepository(source, SystemClock())
            val read = CompletableDeferred<Unit>()
            val release = CompletableDeferred<Unit>()

            // The coins update completes read once its transform is entered, then suspends until
            // release. This keeps it open between receiving the old row and returning the new one.
            val coins = launch(Dispatchers.IO) { source.updateWalletData { read.complete(Unit); release.await(); SetCurrentSelectedCoinsAction(120)(it) } }
            read.await()
            val expiry = launch(Dispatchers.IO) { repository.updateExpiry(30, "2026-12-31") }
            // Waits at most 1 s for the expiry update, so the test cannot hang if that update
            // waits on the held coins update. The timeout returns null without cancelling the job.
            withTimeoutOrNull(1000) { expiry.join() }
            release.complete(Unit)
            joinAll(coins, expiry)

            assertEquals(120, repository.getCoinsCount())
            // Both values must survive: if the coins transform wrote back the row it received
            // before the expiry landed, the expiry would read back without the date and 30.
            assertEquals(WalletCoinsExpiry("2026-12-31", 30), repository.getCoinsExpiry())
        }
    }
}
