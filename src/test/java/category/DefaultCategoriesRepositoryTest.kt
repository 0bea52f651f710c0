/*
 * Drives the categories repository with a reflection proxy in place of the API and a fresh
 * SQLDelight database. The address gateway and session store are proxies that throw if touched. A
 * first fetch stores the remote list, and only the enabled category is read back. A second fetch
 * does not reach the proxy. clearCache empties the stored categories, so the next read is empty
 * and the next fetch calls the remote again, which remoteCalls counts.
 */
package category

import address.UserAddressesRepository
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.address.DefaultAddressLocalDataSource
import app.address.remote.AddressGateway
import app.api.BazaarApi
import app.api.SessionStore
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import clock.SystemClock
import com.tech.bazaar.shared.category.data.model.CategoriesResponseModelV2.CategoryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.connectivity.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DefaultCategoriesRepositoryTest {
    /**
     * With a null name, the SQLDelight Android driver opens an in-memory database, so each test
     * instance starts with empty tables.
     */
    private val driver = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), null)
    private val database = AppDatabase(driver)
    /**
     * Raised on each proxied call, so the assertions of 1 and then 2 show exactly when the
     * repository reached the remote.
     */
    private var remoteCalls = 0

    // The categories answer of the remote: one enabled and one disabled category.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BazaarApi::class.java)) { _, m, _ ->
        check(m.name == "getBasket") { "unexpected ${m.name}" }
        // The proxy answers only a method named getBasket. The check throws for any other API
        // method, so the count covers every remote call the repository makes.
        remoteCalls++
        ApiResult.Success(listOf(CategoryDto(id = "c1", title = "Rice", imageUrl = "r.png", isEnabled = true),
            CategoryDto(id = "c2", title = "Oil", imageUrl = "o.png", isEnabled = false)))
    } as BazaarApi

    /**
     * Every method of the returned proxy throws, so the test fails loudly if these flows touch the
     * address gateway or the session store.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
        error("unexpected ${m.name}")
    })

    private val repository = DefaultCategoriesRepository(api,
        UserAddressesRepository(DefaultAddressLocalDataSource(database), unused(AddressGateway::class.java)),
        unused(SessionStore::class.java), database, SystemClock())

    @After
    fun close() = driver.close()

    @Test
    fun keepsEnabledCategoriesReusesThemAndClearingSendsTheNextFetchToTheRemote() = runBlocking {
        assertTrue(repository.fetchCategories() is ApiResult.Success)
        // Only c1 is read back, because the disabled c2 never reaches the main categories.
        assertEquals(listOf("c1"), repository.getAllMainCategories(Dispatchers.IO).first().map { it.id })

        // Stored within the last 15 minutes: answered from the table.
        assertTrue(repository.fetchCategories() is ApiResult.Success)
        // The count is still one, so the second fetch did not call the proxy.
        assertEquals(1, remoteCalls)

        repository.clearCache()
        // After clearCache the stored categories are gone, and the read returns an empty list.
        assertEquals(0, repository.getAllMainCategories(Dispatchers.IO).first().size)
        repository.fetchCategories()
        // The empty table sends this fetch to the proxy, which raises the count to two.
        assertEquals(2, remoteCalls)
    }
}
