package app.sheet

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics6.ProductSource
import app.basket.repository.BasketRepository
import app.product.composables.ProductDetailsScreen
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import bazaar.tech.com.StartTestApplication
import basket.usecase.ProductUpdateListener
import catalog.productdetail.ProductDetailsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product sheet's content on its view model as the started app's Koin graph builds it: the
 * product the basket hands on is shown, and adding it from the sheet puts it in the basket, after
 * which the sheet offers the basket instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ProductDetailsSheetContentTest {

    @get:Rule
    val compose = createComposeRule()

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    // The basket row is read on the IO dispatcher, so content arrives after the frame that asks.
    private fun waitFor(text: String) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theHandedOnProductIsShownAndAddingItPutsItInTheBasketThenTheSheetOffersTheBasket() {
        val koin = GlobalContext.get()
        koin.get<ProductUpdateListener>().onProductUpdated(
            ProductModel(
                id = "p-1", title = "Tea 500g", imageUrl = "", description = "", actualPrice = 100.0,
                discountedPrice = 90.0, retailPrice = 100.0, variantId = "v-1", tag = "", vendor = "",
                availableStock = 5, uomSale = null, salesTaxId = "", purchaseTaxId = "", categoryName = "",
                categoryId = "c-1", brandId = "", productPromoEntity = null, cartonSize = null,
                productSource = ProductSource.NORMAL, promoId = null,
                brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, ""),
                tierGroupId = "t", pricingTiers = emptyList(),
            )
        )
        compose.setContent { ProductDetailsScreen(koin.get<ProductDetailsViewModel>(), onViewBasket = {}) }

        waitFor("Tea 500g")
        compose.onNodeWithText("Add to basket").performClick()
        waitFor("View basket")
        assertEquals(1, runBlocking { koin.get<BasketRepository>().getBasketCountFlow().first() })
    }
}
