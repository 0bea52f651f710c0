/*
 * Exercises the basket repository against a real SQLDelight database. Loose items give the count,
 * the total and the per-variant quantity. Bundles store their products scaled by bundle quantity
 * and disappear with the bundle. Stored promos attach volumetric slabs. Two repositories share one
 * database: repository wires proxies that throw on any promo or mapper call, so it serves only
 * loose-item calls, while fullRepository wires the real promo repository and bundle mapper.
 */
package app.basket.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.basket.local.BasketStorage
import app.basket.local.BundleStorage
import app.bundle.BundleMapper
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import app.model.Item
import app.product2.DefaultProductPromoRepository
import app.product2.PromoRepository
import clock.Clock
import com.tech.bazaar.shared.catalog.basket.domain.VolumetricModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.datetime.Instant
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.BundleMapperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DefaultBasketRepositoryTest {
    private val driver = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), "BZDatabase.db")

    // The promo and mapper sources are not touched by the loose-item calls below.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    private val clock = object : Clock {
        override fun now() = Instant.fromEpochMilliseconds(currentMillis())
        // Time is fixed at 1_700_000_000_000 ms, and now() derives from it, so both views of time
        // agree for the bundle storage and mapper.
        override fun currentMillis() = 1_700_000_000_000
    }

    private val database = AppDatabase(driver)
    private val repository = DefaultBasketRepository(unused<PromoRepository>(), BasketStorage(database),
        BundleStorage(database, clock), unused<BundleMapperFactory>(), Logger)
    /**
     * Uses the real promo repository over the same database and the real bundle mapper, which the
     * bundle and promo tests need.
     */
    private val fullRepository = DefaultBasketRepository(DefaultProductPromoRepository(database, unused()), BasketStorage(database),
        BundleStorage(database, clock), BundleMapper(clock), Logger)

    @After
    fun close() = driver.close()

    /**
     * Builds an Item whose product id is "p-" plus the variant and whose row id is "id-" plus the
     * variant; for example, item("v1", ...) has id "id-v1". Its pricing tiers are an empty JSON
     * list.
     */
    private fun item(variantId: String, quantity: Long, actual: String, discounted: String) = Item(
        "p-$variantId", variantId, "Rice", "img", "desc", actual, discounted, null, "vendor", "b1", 10, "kg", "s", "t",
        "c1", "Food", quantity, "now", 0, 0, 0, 1, 1, 0, null, null, null, "id-$variantId", 1000, 2000, "g1", "[]")

    @Test
    fun addedItemsGiveBasketCountAndTotal() = runBlocking {
        repository.addItems(arrayListOf(item("v1", 2, "50.0", "45.5"), item("v2", 1, "30", "0")))

        // The count sums quantities: 2 + 1 = 3.
        assertEquals(3, repository.getBasketCountFlow().first())
        // Discounted price when set, else actual: 2 x 45.5 + 1 x 30 = 121.
        assertEquals(121, repository.getPriceFormatter().first())
        assertEquals(2, repository.getItemQuantityFlow("v1").first())

        // Clearing v1 drops its row, so the count falls to 1 and the total to v2's 1 x 30.
        repository.clearItemsFor("v1")
        assertEquals(1, repository.getBasketCountFlow().first())
        assertEquals(30, repository.getPriceFormatter().first())
        // The count flow for a variant that is no longer in the basket yields null, not 0.
        assertEquals(null, repository.getBasketCountFlowFor("v1").first())
    }

    @Test
    fun bundleItemsFollowBundleQuantityAndGoWithTheBundle() = runBlocking {
        fullRepository.addItems(arrayListOf(item("v1", 1, "30", "0")))
        // The bundle holds the loose item's variant too.
        val product = ProductSearchModel("p-v1", "Rice", "img", "d", 0.0, 40.0, null, variantId = "v1", vendor = "vendor",
            availableStock = 9, uomSale = "kg", quantityInBundle = 3)
        fullRepository.updateBundleModel(BundleModel("b1", "Pack", "img", 90.0, 100.0, 5, listOf(product)), 2)
        // The basket's loose items are the rows of no bundle; the count takes the bundle once: 1 + 2.
        assertEquals(listOf("id-v1"), fullRepository.getBasketItemsFlow().first().map { it.id })
        // The per-variant quantity counts only the loose row, not the bundle's v1 product.
        assertEquals(1, fullRepository.getItemQuantityFlow("v1").first())
        assertEquals(3, fullRepository.getBasketCountFlow().first())

        // Each bundle product is stored at its per-bundle quantity times the bundle quantity: 3 x 2.
        val bundle = fullRepository.getBasketSnapshot().single()
        assertEquals(2, bundle.quantity)
        assertEquals(6, bundle.products.single().quantity)
        assertEquals(listOf(bundle), fullRepository.getBasketBundlesFlow().first())
        assertEquals(2, fullRepository.getBundleQuantityByBundleIdFlow("b1").first())

        // Removing the bundle removes its items; the loose item stays.
        fullRepository.removeItem("b1")
        assertEquals(emptyList<Any>(), fullRepository.getBasketSnapshot())
        assertEquals(listOf("v1"), fullRepository.getBasketItemsFlow().first().map { it.variantId })
    }

    @Test
    fun bundleProductsFollowAQuantityChangeAndARefreshKeepsTheServerTotals() = runBlocking {
        val product = ProductSearchModel("p-v1", "Rice", "img", "d", 0.0, 40.0, null, variantId = "v1", vendor = "vendor",
            availableStock = 9, uomSale = "kg", quantityInBundle = 3)
        fullRepository.updateBundleModel(BundleModel("b1", "Pack", "img", 90.0, 100.0, 5, listOf(product)), 2)

        // The user takes three bundles: the product row follows, 3 x 3.
        fullRepository.updateBundleQuantity(3, "b1")
        assertEquals(9, fullRepository.getBasketSnapshot().single().products.single().quantity)

        // A refresh that caps the bundle at 2 sends the product's total for 2, which is kept as sent.
        val bundle = fullRepository.getBasketSnapshot().single()
        // The products carry 6 for 2 bundles, and replaceBundles keeps 6 rather than multiplying
        // by the bundle quantity again.
        fullRepository.replaceBundles(listOf(bundle.copy(quantity = 2, products = bundle.products.map { it.copy(quantity = 6) })))
        val refreshed = fullRepository.getBasketSnapshot().single()
        assertEquals(2, refreshed.quantity)
        assertEquals(6, refreshed.products.single().quantity)
    }

    @Test
    fun storedPromoGivesTheBasketProductItsSlabs() = runBlocking {
        // Seeds a promo row directly with SQL, so only the read path is under test; without a
        // column list, the six values follow the table's column order.
        driver.execute(null, "INSERT INTO ProductPromo VALUES (?, ?, ?, ?, ?, ?)", 6) {
            listOf("promo-1", "VOL5", "sku", "VOLUMETRIC", "v1", "p-v1").forEachIndexed { i, v -> bindString(i, v) }
        }
        driver.execute(null, "INSERT INTO ProductPromoSlab VALUES (?, ?, ?)", 3) {
            // The slab ties promo-1 to 5 and 2.5, which come back as VolumetricModel("promo-1", 5,
            // 2.5).
            bindString(0, "promo-1"); bindLong(1, 5); bindDouble(2, 2.5)
        }
        // The item carries promoId promo-1, which matches the seeded promo row.
        fullRepository.addItems(arrayListOf(item("v1", 1, "30", "0").copy(promoId = "promo-1")))

        assertEquals(listOf(VolumetricModel("promo-1", 5, 2.5)),
            fullRepository.getBasketProductsWithoutFlow().single().volumeMetricSlab)
    }
}
