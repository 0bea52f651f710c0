package app.wallet3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import clock.SystemClock2
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import kotlinx.coroutines.runBlocking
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
            val repository = DefaultWalletRepository(DefaultWalletLocalDataSource(AppDatabase(driver)), SystemClock2())

            repository.updateCoins(120)
            repository.updateExpiry(30, "2026-12-31")
            assertEquals(120, repository.getCoinsCount())
            assertEquals(WalletCoinsExpiry("2026-12-31", 30), repository.getCoinsExpiry())

            repository.resetWallet()
            assertEquals(0, repository.getCoinsCount())
            assertEquals(WalletCoinsExpiry("", 0), repository.getCoinsExpiry())
        }
    }
}
