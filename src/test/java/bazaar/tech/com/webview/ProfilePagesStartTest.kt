/*
 * Opens the profile tab in the full app with a signed-in store and follows a row into its web
 * page. `openProfileTab` returns the activity and the profile host's nav controller. The test
 * checks the page against both: the controller's destination, and the web view found in the
 * activity. The page's HTML comes from the test backend's `pages`, and the URL the web view was
 * given is fetched directly to compare with it.
 */
package bazaar.tech.com.webview

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The profile tab's pages from the start: HomeActivity from the launcher intent with a signed-in
 * store, the profile tab tapped in the shell's tab bar, then the page the profile screen opens.
 */
class ProfilePagesStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    // A signed-in store with a delivery address, on the profile tab; answers the tab's controller.
    private fun openProfileTab(): Pair<HomeActivity, NavController> {
        val koin = GlobalContext.get()
        // The user is created on the backend first; `signInStore` then stores it, with the copy
        // adding a last name and a tax status.
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        StartTestApplication.signInStore(backend, customer) { it.copy(lastName = "Khan", incomeTaxStatus = "INACTIVE_FILER") }
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        val home = activity.getHomeNavHostFragment()!!.tapTab("profile")
        // The profile's nav host is the pager's page at index 3.
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        // Waits up to 5000 ms for the store's name, which only appears once the signed-in profile
        // has loaded.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ali General Store").fetchSemanticsNodes().isNotEmpty() }
        return activity to host.navController!!
    }

    @Test
    fun termsRowOpensTheTermsPageFromTheBackend() {
        // The backend answers this path with exactly this HTML, which the last assertion reads
        // back.
        backend.pages.put("/terms-conditions", "<html><body><h1>Terms of sale</h1></body></html>")
        val (activity, nav) = openProfileTab()

        // The row may be below the fold, so it is scrolled into view before it is tapped.
        compose.onNodeWithText("Terms and conditions").performScrollTo().fingerTap()
        shadowOf(Looper.getMainLooper()).idle()

        // Checked on the profile host's controller, so the page opened inside the profile tab.
        assertEquals(R.id.termsConditionFragment, nav.currentDestination!!.id)
        val webView = activity.findViewById<WebView>(R.id.web_view_view_4)
        // Robolectric's web view measures nothing itself: its room is what its page leaves below the toolbar.
        val page = webView.parent as View
        compose.waitFor("the page's room") { page.height > page.findViewById<View>(R.id.toolbar_content_view_1).bottom }
        // The shadow records the URL passed to the web view, because the Robolectric web view
        // loads nothing.
        val url = shadowOf(webView).lastLoadedUrl
        // The page address is the backend's base URL with the path appended directly, so the app
        // builds it from the same base.
        assertEquals(backend.baseUrl() + "terms-conditions", url)
        // Robolectric's web view loads nothing itself: the page at that address is the stand-in's.
        assertEquals("<html><body><h1>Terms of sale</h1></body></html>", URL(url).readText())
    }
}
