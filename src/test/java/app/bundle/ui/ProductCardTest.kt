/*
 * Renders product and bundle cards with the Compose test rule and records each callback as a label
 * in calls. Each test can then assert exactly which actions a tap triggered, and in what order.
 * show builds one product whose only variable is stock, and each test reads calls after its
 * clicks.
 */
package app.bundle.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics6.ProductSource
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import app.products.presentation.QuickAddActionGeneric
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Recommendation tiles. Product: discount badge and tap for an item in stock; "Sold out" and the bell otherwise.
 * Bundle: the quick-add button adds one through the bundle action.
 */
@RunWith(RobolectricTestRunner::class)
class ProductCardTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each callback appends a label, with the item id where it has one; for example, a bell tap on
     * p-1 adds "bell p-1". Comparing the whole list proves that no other callback fired.
     */
    private val calls = mutableListOf<String>()

    private fun show(stock: Long) {
        // An actual price of 100 and a discounted price of 90 give the saving shown as "Rs. 10
        // off".
        val product = ProductModel(
            id = "p-1", title = "Tea 500g", imageUrl = "", description = "", actualPrice = 100.0,
            discountedPrice = 90.0, retailPrice = 100.0, variantId = "v-1", tag = "", vendor = "",
            availableStock = stock, uomSale = null, salesTaxId = "", purchaseTaxId = "", categoryName = "",
            categoryId = "", brandId = "", productPromoEntity = null, cartonSize = null,
            productSource = ProductSource.NORMAL, promoId = null,
            brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, ""),
            tierGroupId = "t", pricingTiers = emptyList(),
        )
        // The three lambdas log increase, decrease and remove. None may fire in the product tests,
        // since calls must hold only the open or bell entry.
        val quickAdd = QuickAddActionGeneric<ProductModel>({ calls += "inc" }, { calls += "dec" }, { calls += "remove" })
        compose.setContent {
            ProductCard(product, quickAdd, ProductViewPalette(false, false, 100, 8, 100),
                onBellClick = { calls += "bell ${it.id}" }, onQuickAddBulk = { calls += "bulk" }, onClick = { calls += "open ${it.id}" })
        }
    }

    @Test
    fun inStockShowsTheSavingAndOpensOnTap() {
        show(stock = 5)
        compose.onNodeWithText("Rs. 10 off").assertExists()
        compose.onNodeWithText("Sold out").assertDoesNotExist()
        // Tapping the title goes to onClick with the product, so the log reads "open p-1".
        compose.onNodeWithText("Tea 500g").performClick()
        assertEquals(listOf("open p-1"), calls)
    }

    @Test
    fun soldOutShowsTheLabelAndTheBell() {
        show(stock = 0)
        compose.onNodeWithText("Sold out").assertExists()
        // With no stock the Add button is absent, so no quick-add callback can fire.
        compose.onNodeWithContentDescription("Add").assertDoesNotExist()
        compose.onNodeWithContentDescription("Notify Me").performClick()
        assertEquals(listOf("bell p-1"), calls)
    }

    @Test
    fun bundleQuickAddAddsOne() {
        // The bundle has an empty product list; its quick-add acts on the bundle itself.
        val bundle = BundleModel("b-1", "Tea pack", "", 450.0, 500.0, 3, emptyList())
        val quickAdd = QuickAddActionGeneric<BundleModel>({ calls += "inc ${it.id}" }, { calls += "dec" }, { calls += "remove" })
        compose.setContent { BundleCard(bundle, quickAdd, ProductViewPalette(false, false, 100, 8, 100)) { calls += "open" } }
        compose.onNodeWithContentDescription("Add").performClick()
        // The increase lambda receives the bundle, so the log carries its id b-1.
        assertEquals(listOf("inc b-1"), calls)
    }
}
