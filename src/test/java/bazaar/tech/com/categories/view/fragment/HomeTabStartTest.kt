/*
 * Launches HomeActivity as a stored guest in city khi and checks the categories tab's first screen
 * against categories and banners seeded in the test backend. The tab is reached through the
 * shell's pager and the NavHostFragment inside it. The graph must start at categoriesFragment,
 * with an ItemFragment in front. Compose semantics then show the enabled categories and the
 * non-CMS banner. Back is sent twice through the activity's dispatcher: the first must leave the
 * activity open and the second must finish it. A second test fails the categories request once
 * with a 500 and expects the error text instead of the list.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.fragment.NavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The home tab from the start: HomeActivity from the launcher intent with a stored guest whose
 * address is in Karachi; the categories tab's graph starts at its home screen, which shows the
 * enabled categories and the home banners (not the CMS ones) the backend stand-in holds for that city.
 * Back on the home tab asks to confirm the exit, and a second back closes the app.
 */
class HomeTabStartTest : StartTest() {

    @get:Rule
    val compose = createComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    // A banner card is its image, described by the banner's title.
    private fun bannerShown(title: String) = compose.onAllNodesWithContentDescription(title).fetchSemanticsNodes().isNotEmpty()

    private fun launchHome(): HomeActivity {
        // A device with a network: the clients' connectivity check lets requests out.
        return StartTestApplication.launchGuest().get()
    }

    @Test
    fun homeTabShowsTheCitysCategoriesAndBackAsksBeforeLeaving() {
        // The fifth argument is true for c1 and c2 and false for c3, and only c3 is expected to
        // stay hidden.
        backend.categories.addCategory("khi", "c1", "Daal", "", true, null)
        backend.categories.addCategory("khi", "c2", "Chai & Coffee", "", true, "PROMOTED")
        backend.categories.addCategory("khi", "c3", "Frozen", "", false, null)
        // b1 has type PRODUCT and b2 type CMS, and only the non-CMS banner is expected on the home
        // screen.
        backend.categories.addBanner("khi", "b1", 1, "Ramadan deals", "PRODUCT", "")
        backend.categories.addBanner("khi", "b2", 2, "Store news", "CMS", "")
        val activity = launchHome()
        val home = activity.getHomeNavHostFragment()!!
        val tab = home.requirePager().fragmentAt(0) as CategoriesNavHostFragment
        val host = tab.childFragmentManager.findFragmentById(R.id.nav_host_frag_categories) as NavHostFragment
        assertEquals(R.id.categoriesFragment, host.navController.graph.startDestinationId)
        // The host's primary navigation fragment is the one currently shown, so this ties the
        // start destination to ItemFragment.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ItemFragment)

        compose.waitFor("the categories and the banner") { shown("Daal") && shown("Chai & Coffee") && bannerShown("Ramadan deals") }
        assertFalse(shown("Frozen"))
        assertFalse(bannerShown("Store news"))
        // The request is keyed by the guest's city id, which shows the stored address chose the
        // categories.
        assertTrue(backend.requests().contains("GET /v1/catalog-bff/categories/khi"))

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Still open after one back, so the first back was consumed to ask for confirmation rather
        // than leaving.
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedCategoryAnswerShowsTheErrorMessage() {
        backend.categories.addCategory("khi", "c1", "Daal", "", true, null)
        // Fails only the next matching categories request, once, with status 500.
        backend.failNext("GET", "/v1/catalog-bff/categories/khi", 1, 500)
        launchHome()
        compose.waitFor("the error message") { shown("Failed to load categories") }
        // Daal is seeded but absent, so the error replaces the list instead of sitting beside it.
        assertFalse(shown("Daal"))
    }
}
