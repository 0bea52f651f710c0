package bazaar.tech.com.webview

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import org.junit.ClassRule

/**
 * The profile tab's pages from the start: HomeActivity from the launcher intent with a signed-in
 * store, the profile tab tapped in the shell's tab bar, then the page the profile screen opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ProfilePagesStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    // A signed-in store with a delivery address, on the profile tab; answers the tab's controller.
    private fun openProfileTab(): Pair<HomeActivity, NavController> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val koin = GlobalContext.get()
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        StartTestApplication.storeSignedIn(session, customer.phoneNumber, User(userId = customer.id, firstName = "Ali", lastName = "Khan",
                phone = "+923001234567", company = "Ali General Store", customerChannel = "RETAILER",
                storeType = "RETAILER", status = "ACTIVE", incomeTaxStatus = "INACTIVE_FILER"))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value is GuestState.LoggedIn && home.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        home.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ali General Store").fetchSemanticsNodes().isNotEmpty() }
        return activity to host.navController!!
    }

    @Test
    fun termsRowOpensTheTermsPageFromTheBackend() {
        backend.pages.put("/terms-conditions", "<html><body><h1>Terms of sale</h1></body></html>")
        val (activity, nav) = openProfileTab()

        compose.onNodeWithText("Terms and conditions").performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.termsConditionFragment, nav.currentDestination!!.id)
        val webView = activity.findViewById<WebView>(R.id.web_view_view_4)
        val url = shadowOf(webView).lastLoadedUrl
        assertEquals(backend.baseUrl() + "terms-conditions", url)
        // Robolectric's web view loads nothing itself: the page at that address is the stand-in's.
        assertEquals("<html><body><h1>Terms of sale</h1></body></html>", URL(url).readText())
    }
}
