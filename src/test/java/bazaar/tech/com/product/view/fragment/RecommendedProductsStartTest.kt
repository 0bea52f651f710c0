/*
 * Takes a stored guest from launch to the recommendation deep link and checks where it lands. The
 * home tab's nested nav host must reach the recommended products screen, which shows the link's
 * title and the products seeded on the backend. Products are seeded before launch, because the
 * screen fetches them once it opens. The link goes in through newIntent only after the shell's
 * pager adapter exists. The test then idles until the navigation settles, polls Compose for the
 * texts, and checks that the backend logged the recommendations request.
 */
package bazaar.tech.com.product.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The recommended products from the start: HomeActivity from the launcher intent with a stored guest in
 * Karachi; the recommendation link (bazaar-app://recommendation, the shell's ProductsByRecommendations
 * route) opens RecommendedProductsFragment on the home tab under the link's title, which shows the
 * stand-in's recommended products of that type.
 */
class RecommendedProductsStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    /**
     * True when at least one node in the merged semantics tree has exactly this text. Unlike an
     * assertion it never throws, so it can be polled inside waitUntil.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theRecommendationLinkShowsTheRecommendedProducts() {
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tapal Tea 950g", "actualPrice" to 1600.0,
            "availableStock" to 10))
        backend.catalog.addProduct(mapOf("id" to "p-oil", "title" to "Canola Oil 5L", "actualPrice" to 2600.0,
            "availableStock" to 10))
        val controller = StartTestApplication.launchGuest()
        // The link is routed into a pager tab, so sending it before the adapter exists would leave
        // no tab to navigate in.
        StartTestApplication.idleUntil { controller.get().getHomeNavHostFragment()?.pagerAdapter != null }
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("bazaar-app://recommendation?recommendation_type=POPULAR_ITEMS&recommendation_title=Popular%20items")))
        // Pager item 0 is the categories tab, and the link's destination lives in that tab's own
        // NavHostFragment.
        val tab = controller.get().getHomeNavHostFragment()!!.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        // Navigation is posted work, so the main looper is idled until the tab's controller
        // reports the destination.
        StartTestApplication.idleUntil { host.navController.currentDestination?.id == R.id.recommendedProductsFragment }

        assertEquals(R.id.recommendedProductsFragment, host.navController.currentDestination?.id)
        // Each poll idles the main looper first, so posted work, network answers and recomposition
        // can run. Without that idle the 10 s wait would watch a frozen UI.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            shown("Popular items") && shown("Tapal Tea 950g") && shown("Canola Oil 5L")
        }
        // Confirms that the products arrived through the recommendations POST, not only by being
        // seeded.
        assertTrue(backend.requests().contains("POST /v1/catalog-bff/product/recommendations"))
    }
}
