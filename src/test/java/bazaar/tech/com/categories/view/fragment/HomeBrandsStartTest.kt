/*
 * Seeds the test backend with three brands for city z1, marks two of them top and adds one product
 * for b1, then signs in and opens the home tab. Compose semantics show that only the marked brands
 * appear and that the top-brands endpoint was requested. The test then moves through the
 * categories tab's own NavController: View More goes to all_brands, back returns to
 * categoriesFragment, and a tap on a top brand goes to brandProductsFragment, where the seeded
 * product must show. Each navigation waits for its destination before asserting it.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Looper
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.assertWidthIsAtLeast
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The home screen's top brands from the start: a signed-in customer (city z1) opens the app; the home tab
 * shows the brands the backend stand-in marks top for the city (not the city's other brands), "View More"
 * opens all brands, back returns home, and a top brand's tap opens its products.
 */
class HomeBrandsStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    /**
     * Returns a count check instead of asserting, so it can be polled inside waitFor and negated
     * in assertFalse. Using onAllNodes keeps zero or several matches from raising an error.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Keeping only clickable nodes skips plain text with the same words, and taking the first
     * avoids failing when several clickable nodes match.
     */
    private fun tap(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    @Test
    fun theHomeShowsTheCitysTopBrandsAndOpensThem() {
        backend.brands.add("z1", "b1", "Acme Foods", "", false)
        backend.brands.add("z1", "b2", "Zeta Oils", "", false)
        backend.brands.add("z1", "b3", "Olper Dairy", "", false)
        // b2 is marked before b1, but the test checks only that both are shown, not their order.
        backend.brands.markTop("z1", "b2")
        backend.brands.markTop("z1", "b1")
        // The brandId b1 ties this product to the brand tapped at the end, so its title is what
        // the brand's products screen must list.
        backend.catalog.addProduct(mapOf("id" to "p-ketchup", "title" to "Acme Ketchup", "actualPrice" to 100.0,
            "availableStock" to 10, "brandId" to "b1", "categoryId" to "c1"))
        StartTestApplication.signIn(backend, "+923001112299")
        val home = StartTestApplication.openTab("home")
        val tab = home.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        // This is the controller of the NavHostFragment inside the categories tab, not the
        // activity's controller, so every destination asserted below belongs to the tab.
        val nav: NavController = (tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment).navController

        compose.waitFor("the top brands") { shown("Zeta Oils") && shown("Acme Foods") }
        // b3 is in z1 but not marked top, so its absence shows the home list comes from the top
        // set. It appears only on the all-brands screen.
        assertFalse(shown("Olper Dairy"))
        assertTrue(backend.requests().contains("GET /v1/catalog-bff/top-brands"))

        // "View More" opens all brands, which lists the city's brands; back returns to the home screen.
        tap("View More")
        // Navigation after the tap is posted, so the destination is polled before it is asserted.
        StartTestApplication.idleUntil { nav.currentDestination?.id == R.id.all_brands }
        assertEquals(R.id.all_brands, nav.currentDestination?.id)
        compose.waitFor("all brands") { shown("All brands") && shown("Olper Dairy") }
        // Back goes through the activity's dispatcher, so whichever callback the tab registered
        // handles it and pops all_brands.
        tab.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.categoriesFragment, nav.currentDestination?.id)

        // A finger on a top brand's logo (its card, a finger's size, showing the name as the brand has no image)
        // opens its products.
        compose.waitFor("the top brands again") { shown("Acme Foods") }
        compose.onAllNodes(hasText("Acme Foods") and hasClickAction()).onFirst()
            .assertWidthIsAtLeast(48.dp).assertHeightIsAtLeast(48.dp).fingerTap()
        StartTestApplication.idleUntil { nav.currentDestination?.id == R.id.brandProductsFragment }
        assertEquals(R.id.brandProductsFragment, nav.currentDestination?.id)
        compose.waitFor("the brand's products") { shown("Acme Ketchup") }
    }
}
