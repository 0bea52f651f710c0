/*
 * Maps search results to products with ProductMappingUseCase, using a brand row stored in an
 * in-memory database and a brand discount held in BasketDiscountCache. The API, address, brand
 * gateway and session objects are proxies that throw on any call. A passing test therefore shows
 * the mapping needed only the stored brand and the cached discount. One result has a known brand
 * and one an unknown brand, and the two come back in input order.
 */
package basket.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ProductSource
import address.AddressRepository
import app.api.BazaarApi
import brand.gateway.BrandGateway
import app.api.SessionStore
import app.basket.local.BasketDiscountCache
import app.basket.model.BasketDiscountModel
import app.brand.BrandStorage
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.schema
import app.di2.AppComponent
import app.model.Brand
import app.product.model.DiscountUnit
import app.product2.DefaultProductPromoRepository
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricing.DiscountType
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ProductMappingUseCaseTest {
    private val driver = AndroidSqliteDriver(AppComponent::class.schema, ApplicationProvider.getApplicationContext<Context>(), null)
    private val database = AppDatabase(driver)
    /**
     * Any call on this store fails the test with the method's name.
     */
    private val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionStore::class.java)) { _, m, _ ->
        error("unexpected ${m.name}")
    } as SessionStore

    /**
     * Closes the in-memory database built for each test instance.
     */
    @After
    fun close() = driver.close()

    /**
     * Only id and brandId vary; actualPrice is 10.0 and retailPrice is null for every result.
     */
    private fun searched(id: String, brandId: String) = ProductSearchModel(id = id, title = "T$id", imageUrl = "", description = "",
        discountedPrice = 0.0, actualPrice = 10.0, retailPrice = null, variantId = "v$id", vendor = "", availableStock = 5,
        uomSale = null, brandId = brandId)

    @Test
    fun searchResultsTakeTheStoredBrandAndItsBasketDiscount() {
        database.brandQueries.insert(Brand("b1", "Acme", "acme.png", 1L))
        val discounts = BasketDiscountCache().apply {
            // A BRAND discount for b1 with amount 20.0, cap 50.0 and ABSOLUTE type. Below it comes
            // out as those two amounts and DiscountUnit.AMOUNT.
            saveAll(arrayListOf(BasketDiscountModel(1, "p", "code", "c", "Cat", "b1", "Acme", 20.0, 0.0, 0, "BRAND",
                DiscountType.ABSOLUTE.id, 50.0)))
        }
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BazaarApi::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as BazaarApi
        val mapper = ProductMappingUseCase(discounts, DefaultProductPromoRepository(database, api), BrandStorage(database.brandQueries, session, api,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AddressRepository::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as AddressRepository,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BrandGateway::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as BrandGateway))

        // Destructuring takes the first two mapped products, one per search result; the last
        // argument is null.
        val (stored, unknown) = mapper.fetchProductIds(ProductSource.RECOMMENDATION, listOf(searched("1", "b1"), searched("2", "b9")), null)

        assertEquals("1", stored.id)
        assertEquals(ProductSource.RECOMMENDATION, stored.productSource)
        assertEquals(listOf("Acme", "acme.png"), listOf(stored.brand.brandName, stored.brand.brandImageUrl))
        // A cached discount for the brand marks it promoted.
        assertTrue(stored.brand.isPromotedBrand)
        assertEquals(listOf(20.0, 50.0), listOf(stored.brand.amount, stored.brand.capAmount))
        assertEquals(DiscountUnit.AMOUNT, stored.brand.discountUnit)
        // A brand with no stored row and no basket discount: empty name and image, no discount.
        assertEquals(listOf("", "", "b9"), listOf(unknown.brand.brandName, unknown.brand.brandImageUrl, unknown.brand.brandId))
        assertFalse(unknown.brand.isPromotedBrand)
    }
}
