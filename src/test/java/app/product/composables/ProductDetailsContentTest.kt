/*
 * Compose tests run under Robolectric: two render ProductDetailsBody from a Success state built
 * around one tier-priced product, click it, and compare the strings its callbacks logged in calls.
 * The third puts pressStateCollector on a bare Box and steps the test clock through a press and a
 * lift, reading the pressed state it writes.
 */
package app.product.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics6.ProductSource
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import app.productdetail.sharedcomponent.pressStateCollector
import catalog.productdetail.ProductDetailState
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product sheet's content (ProductDetailsBody) for a tier-priced product. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailsContentTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Each callback passed in show appends one labelled line here, so each assertEquals checks
     * both which callbacks ran and their order; JUnit 4 builds a new test instance for each test,
     * so every test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    /**
     * inCart becomes privateQuantity; the two tiers, 90.0 and 100.0, give the "90-100" range the
     * first test looks for.
     */
    private fun product(inCart: Int) = ProductModel(
        id = "p-1", title = "Tea 500g", imageUrl = "", description = "", actualPrice = 100.0,
        discountedPrice = 0.0, retailPrice = 100.0, variantId = "v-1", tag = "", vendor = "",
        availableStock = 20, uomSale = null, salesTaxId = "", purchaseTaxId = "", categoryName = "",
        categoryId = "", brandId = "", productPromoEntity = null, cartonSize = null,
        productSource = ProductSource.NORMAL, promoId = null, privateQuantity = inCart,
        brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, ""),
        tierGroupId = "t", pricingTiers = listOf(TierModel(10, 90.0), TierModel(1, 100.0)),
    )

    private fun show(product: ProductModel) = compose.setContent {
        // The first callback gets an action and a quantity, the second only a quantity, the third
        // nothing; each logs with its own prefix.
        ProductDetailsBody(
            mutableStateOf(ProductDetailState.Success(product, 3, false)),
            { action, quantity -> calls += "add $action $quantity" },
            { quantity -> calls += "tier $quantity" },
            { calls += "basket" },
        )
    }

    @Test
    fun showsThePriceRangeOfTheTiersAndAddsOneOrPicksATier() {
        show(product(inCart = 0))
        compose.onNodeWithText("Tea 500g").assertExists()
        // Lowest tier price to the price before any tier.
        compose.onNodeWithText("90-100", substring = true).assertExists()
        compose.onNodeWithText("Add to basket").performClick()
        // The trailing space keeps the match off "90-100", which holds "10" but not "10 ".
        compose.onNodeWithText("10 ", substring = true).performClick()
        // One tap on "Add to basket" logs the add callback with increase and 1, then the tier tap
        // logs 10.
        assertEquals(listOf("add increase 1", "tier 10"), calls)
    }

    @Test
    fun onceInTheBasketTheButtonOpensTheBasketInsteadOfAdding() {
        // With 12 already in the basket the button reads "View basket" and only the basket
        // callback runs.
        show(product(inCart = 12))
        compose.onNodeWithText("View basket").performClick()
        assertEquals(listOf("basket"), calls)
    }

    @Test
    fun liftingTheFingerAfterALongPressOnACounterIconEndsThePress() {
        val pressed = mutableStateOf(false)
        compose.setContent {
            // The fixed 48dp size gives the touch input an area with a center, and the tag is how
            // the test finds it.
            Box(Modifier.size(48.dp).testTag("plus").pointerInput(Unit) { pressStateCollector(true, {}, pressed) })
        }
        compose.onNodeWithTag("plus").performTouchInput { down(center) }
        // The finger stays down while the test clock runs 1000 ms, so the long press registers
        // before pressed is read.
        compose.mainClock.advanceTimeBy(1000)
        assertTrue(pressed.value)
        compose.onNodeWithTag("plus").performTouchInput { up() }
        // Lets the up event reach the pointer handler before pressed is read again.
        compose.waitForIdle()
        assertFalse(pressed.value)
    }
}
