/*
 * Opens a home-tab banner's product listing for a guest and checks the products it shows and the
 * basket round trip. Each test seeds the backend's catalog and banners before openBanner launches
 * the app, because the home tab reads them on start. openBanner returns the categories tab's
 * nested NavHostFragment, whose controller shows where the banner tap led. The basket is read
 * straight from the BasketRepository in the Koin graph, using runBlocking inside compose waits.
 * The failure test fails the product-details request once, so the listing shows its error instead
 * of products.
 */
package bazaar.tech.com.product.view.fragment

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
 * A banner's products from the start: HomeActivity from the launcher intent with a stored guest in
 * Karachi; a tap on the home tab's banner opens its listing (BannerProductsFragment), which shows the
 * products the banner names, asked by their ids from the backend stand-in, but not one without a price;
 * a card's add puts the product into the basket, and, the banner opened again, its remove at one takes it out. A
 * failed answer shows the listing's error message.
 */
class BannerProductsStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    /**
     * True when any node in the merged tree carries exactly this text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Launches the app for a stored guest in Karachi and taps the home tab's banner [title]. */
    private fun openBanner(title: String): NavHostFragment {
        val activity = StartTestApplication.launchGuest().get()
        // Index 0 of the shell's pager is the home tab, a CategoriesNavHostFragment.
        val tab = activity.getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        // The banner is found by its content description, which is its title.
        compose.waitFor { compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription(title).performClick()
        // The listing navigates inside this nested host, not the activity's top-level controller.
        return tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
    }

    @Test
    fun aBannersProductsShowAndOneIsAddedToTheBasket() {
        backend.catalog.addProduct(mapOf("id" to "p-moong", "title" to "Moong Daal 1kg", "actualPrice" to 350.0,
            "availableStock" to 10))
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 150.0,
            "availableStock" to 10))
        // Priced 0.0 and named by the banner, so its absence shows that products without a price
        // are dropped.
        backend.catalog.addProduct(mapOf("id" to "p-free", "title" to "Sample Sachet", "actualPrice" to 0.0,
            "availableStock" to 10))
        backend.catalog.addProduct(mapOf("id" to "p-rice", "title" to "Basmati Rice 5kg", "actualPrice" to 1500.0,
            "availableStock" to 10))
        // The banner's id list names three products in order, and the rice product is left out of
        // it.
        backend.categories.addBanner("khi", "b1", 1, "Ramadan deals", "PRODUCT", "",
            listOf("p-moong", "p-sugar", "p-free"))
        val host = openBanner("Ramadan deals")
        compose.waitFor { shown("Moong Daal 1kg") && shown("Sugar 1kg") }
        assertEquals(R.id.bannerProductsFragment, host.navController.currentDestination?.id)
        assertTrue(shown("Ramadan deals"))
        // Not named by the banner; and named, but with no price.
        assertFalse(shown("Basmati Rice 5kg"))
        assertFalse(shown("Sample Sachet"))
        // The product ids are requested with one POST to the details path, which the backend
        // records.
        assertTrue(backend.requests().contains("POST /v2/edge/product/details"))

        // The first card's add (the cards come in the banner's order).
        compose.onAllNodes(hasContentDescription("Add"), useUnmergedTree = true)[0].performClick()
        val basket = GlobalContext.get().get<BasketRepository>()
        // Polls the repository until the moong variant is present with quantity 1.
        compose.waitFor { runBlocking { basket.getBasketProductsWithoutFlow() }.any { it.variantId == "p-moong" && it.quantity == 1 } }

        // Back on the home tab and into the banner again: its card holds the basket's one.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        compose.waitFor { compose.onAllNodesWithContentDescription("Ramadan deals").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Ramadan deals").performClick()
        // Limits matches to nodes under a subtree that contains the banner's title, so matching
        // nodes elsewhere are ignored.
        val listing = hasAnyAncestor(hasAnyDescendant(hasText("Ramadan deals")))
        // The card shows the basket's quantity 1 as a clickable label.
        compose.waitFor { compose.onAllNodes(hasText("1") and hasClickAction() and listing).fetchSemanticsNodes().isNotEmpty() }
        // The card's tap opens its stepper, whose remove, at one, takes the product out of the basket.
        compose.onAllNodes(hasText("1") and hasClickAction() and listing)[0].performClick()
        compose.onAllNodes(hasContentDescription("Remove") and listing, useUnmergedTree = true)[0].performClick()
        // Removing at quantity one deletes the entry instead of leaving zero, so no entry with the
        // moong variant may remain.
        compose.waitFor { runBlocking { basket.getBasketProductsWithoutFlow() }.none { it.variantId == "p-moong" } }
    }

    @Test
    fun aFailedProductsAnswerShowsTheErrorMessage() {
        backend.catalog.addProduct(mapOf("id" to "p-sugar", "title" to "Sugar 1kg", "actualPrice" to 150.0,
            "availableStock" to 10))
        backend.categories.addBanner("khi", "b2", 2, "Sugar week", "PRODUCT", "", listOf("p-sugar"))
        // Fails the next details request once with a 500, before launch, so the listing's first
        // load fails.
        backend.failNext("POST", "/v2/edge/product/details", 1, 500)
        openBanner("Sugar week")
        compose.waitFor { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
        // No product is shown alongside the error.
        assertFalse(shown("Sugar 1kg"))
    }
}
