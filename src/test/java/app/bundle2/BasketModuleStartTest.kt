package app.bundle2

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics6.ProductSource
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.BasketItemParams
import app.basket.BasketItemsRepository
import app.basket.repository.BasketRepository
import app.basket.repository.DefaultBasketRepository
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import basket.ui.BasketUiState
import basket.viewmodel.CartSummaryViewModel
import bazaar.tech.com.StartTestApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The basket module the application loads at start (FirebaseModuleInitializer kinds 1 and 3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class BasketModuleStartTest {

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    private val product = ProductModel(
        id = "p-1", title = "Tea 500g", imageUrl = "", description = "", actualPrice = 100.0,
        discountedPrice = 90.0, retailPrice = 100.0, variantId = "v-1", tag = "", vendor = "",
        availableStock = 5, uomSale = null, salesTaxId = "", purchaseTaxId = "", categoryName = "",
        categoryId = "c-1", brandId = "", productPromoEntity = null, cartonSize = null,
        productSource = ProductSource.NORMAL, promoId = null,
        brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, ""),
        tierGroupId = "t", pricingTiers = emptyList(),
    )

    @Test
    fun productAddedThroughTheUseCaseIsInTheBasket() = runBlocking {
        val koin = GlobalContext.get()
        assertTrue(koin.get<BasketRepository>() is DefaultBasketRepository)
        koin.get<AddOrUpdateBasketItemUseCase>().addOrUpdateItem(BasketItemParams(product, 2, "search", "add"))

        val basket = koin.get<BasketItemsRepository>().observeBasketItems(Unit).first()
        assertEquals(listOf("v-1" to 2), basket.products.map { it.variantId to it.quantity })
        assertEquals(2, koin.get<BasketRepository>().getBasketCountFlow().first())
    }

    /** The basket tab's view model, from the start's container, shows the added item once its sources have emitted. */
    @Test
    fun basketScreenShowsTheAddedItem() {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AddOrUpdateBasketItemUseCase>().addOrUpdateItem(BasketItemParams(product, 3, "search", "add")) }
        val viewModel = koin.get<CartSummaryViewModel>()
        val collecting = viewModel.viewModelScope.launch { viewModel.summaryFlow.collect {} }
        var state: BasketUiState = viewModel.summaryFlow.value
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.summaryFlow.value
            if (state != BasketUiState.LoadingState) break
            Thread.sleep(50)
        }
        collecting.cancel()
        val items = (state as BasketUiState.SuccessState).basketItemsUiState
        assertEquals(listOf("Tea 500g" to "3"), items.map { it.data.title to it.data.quantity })
    }
}
