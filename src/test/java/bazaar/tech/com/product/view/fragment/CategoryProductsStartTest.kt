/*
 * Opens a home-tab category's product listing for a guest and checks the listing, the basket add
 * and the error state. openCategory seeds five categories in the backend before launching, so
 * every test sees the same grid. It then taps the named tile and returns the categories tab's
 * nested NavHostFragment. The listing's products come from a per-category POST whose path ends in
 * the category id, which the tests either find in the request log or fail ahead of time. The
 * basket is read from the Koin BasketRepository inside compose waits.
 */
package bazaar.tech.com.product.view.fragment

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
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
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * A category's products from the start: HomeActivity from the launcher intent with a stored guest in
 * Karachi; a finger on a category of the home tab (the grid's last of five tiles) opens its listing,
 * which shows that category's products from the backend stand-in, and a card's add puts the product
 * into the basket. A failed answer shows the listing's error message.
 */
class CategoryProductsStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    /**
     * True when any node in the merged tree carries exactly this text.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Launches the app for a stored guest in Karachi and taps the home tab's category [title]. */
    private fun openCategory(title: String): NavHostFragment {
        // The grid shows the promoted one first, then by title: Daal is its last (5th) tile.
        backend.categories.addCategory("khi", "c1", "Daal", "", true, null)
        // Only Rice is PROMOTED, so it leads the grid; the other four sort by title as Atta,
        // Biscuits, Chai, Daal.
        backend.categories.addCategory("khi", "c2", "Rice", "", true, "PROMOTED")
        backend.categories.addCategory("khi", "c3", "Atta", "", true, null)
        backend.categories.addCategory("khi", "c4", "Chai", "", true, null)
        backend.categories.addCategory("khi", "c5", "Biscuits", "", true, null)
        // Launched only after the categories are seeded, since the home tab reads them on start.
        val activity = StartTestApplication.launchGuest().get()
        // Index 0 of the shell's pager is the home tab, whose nested host runs the listing.
        val tab = activity.getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        compose.waitFor { shown(title) }
        compose.onNodeWithText(title).fingerTap() // the tile, at its middle
        return tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
    }

    @Test
    fun aCategorysProductsShowAndOneIsAddedToTheBasket() {
        // categoryId ties products to c1, Daal; p-rice belongs to c2 and must not show in Daal's
        // listing.
        backend.catalog.addProduct(mapOf("id" to "p-moong", "title" to "Moong Daal 1kg", "actualPrice" to 350.0,
            "availableStock" to 10, "categoryId" to "c1"))
        backend.catalog.addProduct(mapOf("id" to "p-masoor", "title" to "Masoor Daal 1kg", "actualPrice" to 320.0,
            "availableStock" to 10, "categoryId" to "c1"))
        backend.catalog.addProduct(mapOf("id" to "p-rice", "title" to "Basmati Rice 5kg", "actualPrice" to 1500.0,
            "availableStock" to 10, "categoryId" to "c2"))
        val host = openCategory("Daal")
        compose.waitFor { shown("Moong Daal 1kg") && shown("Masoor Daal 1kg") }
        // The tile led the nested controller to the by-category destination.
        assertEquals(R.id.productByCategoryFragment, host.navController.currentDestination?.id)
        assertFalse(shown("Basmati Rice 5kg"))

        // The first card's add (the cards come in the stand-in's order).
        compose.onAllNodes(hasContentDescription("Add"), useUnmergedTree = true)[0].performClick()
        val basket = GlobalContext.get().get<BasketRepository>()
        // Polls the repository until one unit of the moong variant is in the basket.
        compose.waitFor { runBlocking { basket.getBasketProductsWithoutFlow() }.any { it.variantId == "p-moong" && it.quantity == 1 } }
        // The request log holds the category POST with c1 in its path.
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/category/c1"))
    }

    @Test
    fun aFailedProductsAnswerShowsTheErrorMessage() {
        // Fails Rice's request once before launch; Rice is the promoted first tile.
        backend.failNext("POST", "/v1/catalog-bff/product/category/c2", 1, 500)
        openCategory("Rice")
        // The error text alone marks the failed load.
        compose.waitFor { compose.onAllNodes(hasText("Something went wrong")).fetchSemanticsNodes().isNotEmpty() }
    }
}
