/*
 * Runs GetUserPromosUseCase once per load against an in-memory PromoRepository backed by the
 * stored list and a real BasketDiscountCache. A BazaarUserRepository supplies the current user, u1
 * in zone khi. The assertions then read the returned offer types, the cache and the stored list.
 */
package promo

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.basket.local.BasketDiscountCache
import app.basket.model.BasketDiscountModel
import app.product2.ProductPromoModel
import app.product2.PromoRepository
import app.security.EncryptedPrefsFactory
import bazaar.tech.com.base.BazaarUserRepository
import com.dorbelia.model.BazaarUser
import com.dorbelia.model.ZoneDetailsModel
import com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.connectivity.ApiResult
import offers.OfferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pricing.DiscountType
import pricing.PricingMode
import user.repository.AppStorage

/**
 * The promo answer's rules the start test doesn't take: a basket discount reaches the basket's cache as the basket
 * prices it and a volumetric promo is stored with its slab; an answer without promos drops what was kept before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetUserPromosUseCaseTest {

    /**
     * stored and cache are shared by load and the assertions, so a test can seed them before load
     * runs and inspect them afterwards.
     */
    private val stored = ArrayList<ProductPromoModel>()
    private val cache = BasketDiscountCache()

    private fun load(answer: PromoResponseModel) = runBlocking {
        val repository = object : PromoRepository {
            override suspend fun fetchPromos() = false
            // Members the use case is not expected to call throw through error(), which fails the
            // test.
            override fun getPromosByProductId(productId: String) = error("not called")
            override fun getPromosByVariantIds(variantIds: List<String>) = error("not called")
            override suspend fun refreshPromos() = error("not called")
            override suspend fun fetchPromoBySku(zoneId: String, pan: String) =
                Result.success(answer).also { assertEquals("khi" to "u1", zoneId to pan) }
            override fun storeProducts(promos: List<ProductPromoModel>) { stored.addAll(promos) }
            override fun getPromoSlabs() = stored.flatMap { it.promoSlabList }
            override fun clearPromos() = stored.clear()
            override fun isEligible(pricingMode: PricingMode) = stored.any { it.type == pricingMode.name }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Dispatchers.Unconfined runs the use case's work in the calling thread inside
        // runBlocking, so load returns with it finished.
        val user = BazaarUserRepository(AppStorage(context, EncryptedPrefsFactory, Json), Json, context, Dispatchers.Unconfined)
        user.currentUser = BazaarUser(userId = "u1", zoneDetails = ZoneDetailsModel(ZoneDetailsModel.Zone("khi"),
            ZoneDetailsModel.Zone(), ZoneDetailsModel.Zone(), ZoneDetailsModel.Zone()))
        // The use case is invoked as a function with Unit, and load returns its ApiResult.
        GetUserPromosUseCase(user, repository, cache, Dispatchers.Unconfined)(Unit)
    }

    @Test
    fun aBasketDiscountAndAVolumetricPromoAreKeptAsTheBasketReadsThem() {
        val offers = load(PromoResponseModel(
            volumetric = listOf(PromoResponseModel.PromoDetailResponseDto("p1", "VOL", PromoResponseModel.PromoPayloadDto("sku1",
                "VOLUMETRIC", "v1", "prod1"), listOf(PromoResponseModel.PromoSlabDto("10", "5.5", DiscountType.ABSOLUTE, 0.0)))),
            basket = listOf(PromoResponseModel.BasketDiscount("42", "TEN", PromoResponseModel.BasketDiscountPayload("CATEGORY", null,
                listOf(PromoResponseModel.IncludedCategories("Daal", "c1")), null),
                listOf(PromoResponseModel.BasketDiscountSlab("0.0", "10", DiscountType.PERCENTAGE, 100.0))))))

        // One basket discount and one volumetric promo give two offer types, BUNDLES first and
        // VOLUMETRIC_DISCOUNT second.
        assertEquals(ApiResult.Success(arrayListOf(OfferType.BUNDLES, OfferType.VOLUMETRIC_DISCOUNT)), offers)
        val discount: BasketDiscountModel = cache.getAll().single()
        // The basket discount's id "42" arrives as the Long 42, and its category is the included
        // category c1.
        assertEquals(42L to "c1", discount.dbId to discount.categoryId)
        // 10% of 1550 is 155, capped at 100.
        assertEquals(100, discount.calculateDiscount(1550.0))
        // The slab's strings "10" and "5.5" are stored as the numbers 10 and 5.5.
        assertEquals(listOf(ProductPromoModel.ProductPromoSlabModel(10, 5.5)), stored.single().promoSlabList)
    }

    @Test
    fun anAnswerWithoutPromosDropsTheKeptOnes() {
        // One cached discount and one stored promo are seeded so that the empty answer below has
        // something to drop.
        cache.saveAll(arrayListOf(BasketDiscountModel(7, "7", "OLD", "c1", "Daal", null, null, 0.0, 5.0, 20, "CATEGORY",
            DiscountType.ABSOLUTE.id, 0.0)))
        stored.add(ProductPromoModel("p0", type = "VOLUMETRIC"))

        // An answer with no promos must give Failure and also empty both the cache and the stored
        // list.
        assertTrue(load(PromoResponseModel()) is ApiResult.Failure)
        assertTrue(cache.getAll().isEmpty() && stored.isEmpty())
    }
}
