/*
 * Covers two ways a guest reaches the product details screen, each time with data seeded on the
 * backend before launch. In the first, a category tap opens its listing, and a product tap opens
 * the details with its price range and tiers. Add to basket is then checked in the
 * BasketRepository taken from Koin, and View basket is checked to switch the shell's pager to the
 * basket tab. In the second, the product-details deep link with an id opens the same screen inside
 * the home tab's nav host. Both read navigation state through the shell's pager, tab 0 and its
 * nested NavHostFragment.
 */
package bazaar.tech.com.productDetail.view

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import app.basket.repository.BasketRepository
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * Product details from the start: HomeActivity from the launcher intent with a stored guest in Karachi;
 * a category's tap opens its listing, a product card's tap opens the product's details
 * (ProductDetailFragment), which show its title, price and price tiers from the backend stand-in; its
 * add puts one into the basket, the button then shows the basket's item count and opens the basket tab.
 */
class ProductDetailStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aListedProductsTapShowsItsDetailsAndItsAddFillsTheBasket() {
        // Both products carry categoryId c1, so the listing opened by tapping this category holds
        // both of them.
        backend.categories.addCategory("khi", "c1", "Daal", "", true, null)
        // Tier prices 330 and 320 with actualPrice 350 make the range awaited later: lowest 320,
        // highest 350, shown as "Rs. 320-350".
        backend.catalog.addProduct(mapOf("id" to "p-moong", "title" to "Moong Daal 1kg", "actualPrice" to 350.0,
            "availableStock" to 10, "categoryId" to "c1",
            "tiers" to listOf(mapOf("minimumQuantity" to 6, "price" to 330.0), mapOf("minimumQuantity" to 12, "price" to 320.0))))
        backend.catalog.addProduct(mapOf("id" to "p-masoor", "title" to "Masoor Daal 1kg", "actualPrice" to 320.0,
            "availableStock" to 10, "categoryId" to "c1"))
        val activity = StartTestApplication.launchGuest().get()
        val shell = activity.getHomeNavHostFragment()!!
        val tab = shell.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        // The category list arrives asynchronously, so the tap waits for its label to be composed.
        compose.waitFor { shown("Daal") }
        compose.onNodeWithText("Daal").performClick()
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        // Waiting for the second product makes sure the whole listing is composed before the first
        // card is tapped.
        compose.waitFor { shown("Masoor Daal 1kg") }

        compose.onNodeWithText("Moong Daal 1kg").performClick()
        // The destination check and the price range together mean the details screen is both
        // navigated to and filled from the backend.
        compose.waitFor { host.navController.currentDestination?.id == R.id.productDetailFragment && shown("Rs. 320-350") }
        // The product's price tiers (quantity and price) from the stand-in.
        assertTrue(shown("6 Qty") && shown("Rs. 330"))
        // Each tier shows as its minimum quantity and its price: 6 for Rs. 330, then 12 for Rs.
        // 320.
        assertTrue(shown("12 Qty") && shown("Rs. 320"))
        // The other product is gone because the listing was replaced by the details screen.
        assertFalse(shown("Masoor Daal 1kg"))

        // Add: one into the basket; the button then shows the basket's item count and opens the basket.
        compose.onNodeWithText("Add to basket").performClick()
        // The repository is read directly, so the add is proven in the stored basket and not only
        // in the button's label.
        val basket = GlobalContext.get().get<BasketRepository>()
        // The read is a suspend call, hence runBlocking inside the polled predicate. It passes
        // once a line with variantId p-moong and quantity 1 exists.
        compose.waitFor { runBlocking { basket.getBasketProductsWithoutFlow() }.any { it.variantId == "p-moong" && it.quantity == 1 } }
        // After one add the button's label switches to View basket, with the count 1.
        compose.waitFor { shown("View basket") && shown("1") }
        compose.onNodeWithText("View basket").performClick()
        // Pager item 1 is the basket tab: the tap switches the shell's pager rather than
        // navigating within the home tab.
        compose.waitFor { shell.requirePager().currentItem == 1 }
        // Exactly one basket line shows that opening the basket added nothing more.
        assertEquals(1, runBlocking { basket.getBasketProductsWithoutFlow() }.size)
    }

    @Test
    fun theProductLinkShowsTheLinkedProduct() {
        // No category is seeded here, because the link reaches the product by its id alone.
        backend.catalog.addProduct(mapOf("id" to "p-masoor", "title" to "Masoor Daal 1kg", "actualPrice" to 320.0,
            "availableStock" to 10, "categoryId" to "c1"))
        val controller = StartTestApplication.launchGuest()
        // The deep link needs the pager's tabs, so it is sent only once the adapter exists.
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://product-details?id=p-masoor")))
        val tab = controller.get().getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        compose.waitFor { host.navController.currentDestination?.id == R.id.productDetailFragment }
        compose.waitFor { shown("Masoor Daal 1kg") }
        // With no tiers the screen shows the single actualPrice, 320.
        assertTrue(shown("Rs. 320"))
    }
}
