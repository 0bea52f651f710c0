/*
 * Checks the app's SQLDelight schema and queries on a Robolectric SQLite file. The tables the
 * queries need must exist, and auth rows are written, updated and cleared through the reactive
 * auth store. An address insert with an existing id replaces the row, and a wallet upsert reads
 * back.
 */
package app.db

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.data.auth.Auth
import app.di2.AppComponent
import auth.DefaultAuthReactiveDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    // The driver EncryptedDatabaseDriverFactory builds, on the app's schema and file name.
    private val driver = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), "BZDatabase.db")
    private val db: AppComponent = AppDatabase(driver)

    @After
    fun close() = driver.close()

    @Test
    fun schemaCreatesTheTablesTheQueriesUse() {
        // Reads table names from sqlite_master; the cursor lambda fills a set row by row until
        // next() is false.
        val tables = driver.executeQuery(null, "SELECT name FROM sqlite_master WHERE type = 'table'", { c ->
            QueryResult.Value(buildSet { while (c.next().value) add(c.getString(0)!!) })
        }, 0).value
        // containsAll allows extra tables, and on failure the message prints the set that was
        // found.
        assertTrue(tables.toString(), tables.containsAll(listOf("Auth", "User", "Address", "PartnerChannel", "Wallet", "Category", "Brand", "BrandCategory", "Item", "Product", "ProductPromo", "ProductPromoSlab", "BasketDiscount", "Bundle", "DailyAvailedProduct", "ProductAttribute")))
    }

    @Test
    fun authTokensAddressesAndWalletReadBack() = runBlocking {
        val auth = DefaultAuthReactiveDatabase(db)
        // updateData hands the current row to the lambda; this first call ignores it and builds a
        // full Auth.
        auth.updateData { Auth(username = "03001234567", authToken = "t1", refreshToken = "r1", expiresAt = "2030-01-01", loggedInAt = 5L) }
        assertEquals(listOf("t1", "r1", "03001234567"), auth.fetch()!!.let { listOf(it.authToken, it.refreshToken, it.username) })
        // This call copies the stored row, so only the token changes.
        auth.updateData { it!!.copy(authToken = "t2") }
        assertEquals("t2", auth.fetch()!!.authToken)
        auth.clear()
        assertNull(auth.fetch())

        db.addressQueries.insertOrReplace("a1", "Shop 4, Main Rd", "near mosque", 24.86, 67.0, "HOME", "z1", "Zone", "ACTIVE", "c1", "Karachi", "ACTIVE", "u1", "UC-1", "ACTIVE", "t1", "Town", "ACTIVE")
        // The same id a1 again: insertOrReplace swaps the row, so getAll holds one row with the
        // newer address.
        db.addressQueries.insertOrReplace("a1", "Shop 5, Main Rd", "", 24.86, 67.0, "HOME", "z1", "Zone", "ACTIVE", "c1", "Karachi", "ACTIVE", "u1", "UC-1", "ACTIVE", "t1", "Town", "ACTIVE")
        val address = db.addressQueries.getAll().executeAsList().single()
        assertEquals(listOf("Shop 5, Main Rd", "Karachi", "UC-1"), listOf(address.address, address.cityName, address.ucName))
        assertEquals(24.86, address.latitude, 0.0)

        // Named arguments pin each value to its column.
        db.walletQueries.upsert(id = "0", customerId = "cu-1", expiryDate = "2030-01-01", expiringCoins = 10, selectedCoins = 2, balanceUpdatedTime = 7, walletSate = 1, currentBalance = 150.5)
        val wallet = db.walletQueries.get().executeAsOne()
        // Integer columns come back as Long, so the expected list holds 10L and 1L.
        assertEquals(listOf("cu-1", 10L, 1L), listOf(wallet.customerId, wallet.expiringCoins, wallet.walletSate))
        assertEquals(150.5, wallet.currentBalance, 0.0)
    }
}
