/*
 * Checks, on a real SQLDelight database under Robolectric, that addresses saved through the
 * repository come back as the selected address and its zone ids. It also checks that a later
 * loadAddresses leaves no selected address. The repository reads and writes through a local data
 * source over the same driver, and the gateway proxy throws on any call.
 */
package address

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.address.DefaultAddressLocalDataSource
import app.address.remote.AddressGateway
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.tech.bazaar.shared.address.domain.model.ZoneInfoModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class UserAddressesRepositoryTest {
    /**
     * Opens the app's schema in the named database file; the driver is closed after each test.
     */
    private val driver = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), "BZDatabase.db")

    // The remote gateway is only used by the address update calls, not below.
    private val gateway = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressGateway::class.java)) { _, m, _ ->
        error("unexpected ${m.name}")
    } as AddressGateway

    private val repository = UserAddressesRepository(DefaultAddressLocalDataSource(AppDatabase(driver)), gateway)

    @After
    fun close() = driver.close()

    /**
     * Builds a zone whose id and name carry its level, so each ZoneInfoModel field can be traced
     * to one level; for example, zone("town") gives id "town-id".
     */
    private fun zone(level: String) = Address.Zone("$level-id", "$level-name", "ACTIVE")

    @Test
    fun savedAddressGivesTheSelectedZoneAndClearingRemovesIt() = runBlocking {
        val address = Address("a1", "Shop 4, Main Road", "Near the mosque", 24.86, 67.0, "STORE_ADDRESS",
            Address.AddressZone(zone("city"), zone("zone"), zone("town"), zone("uc")))
        repository.saveAddresses(Addresses("a1", listOf(address)))

        assertEquals(address, repository.getSelectedAddressFlow().first())
        // ZoneInfoModel takes the ids in the order zone, town, uc, city, unlike the AddressZone
        // arguments, which run city, zone, town, uc.
        assertEquals(ZoneInfoModel("zone-id", "town-id", "uc-id", "city-id"), repository.getSelectedAddressZoneInfo().first())

        // The first emission of the selected-address flow after this call is null.
        repository.loadAddresses()
        assertNull(repository.getSelectedAddressFlow().first())
    }
}
