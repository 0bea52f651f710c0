package bazaar.tech.com.campaign

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.campaign.ui2.CampaignHubFragment
import app.deeplink.model.User
import app.guest.GuestState
import bazaar.tech.com.BackendRule
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.backend.OrderEndpoints.Item

/**
 * The campaign hub from the start: HomeActivity from the launcher intent with a signed-in customer,
 * the shell's game icon opens the hub sheet, which lists the customer's MOV campaigns from the
 * stand-in with the progress its orders make.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class CampaignHubStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    @After
    fun stopContainer() {
        StartTestApplication.stopContainer()
    }

    private lateinit var home: ActivityController<HomeActivity>

    // A signed-in customer of the stand-in with a delivery zone; the app started from the launcher,
    // then the shell's game icon tapped.
    private fun openHub(phone: String): HomeActivity {
        val customer = backend.accounts.user(phone)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        StartTestApplication.storeSignedIn(session, customer.phoneNumber, User(userId = customer.id, firstName = "Ali", phone = "+923001234567",
                company = "Ali General Store", customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE"))
        StartTestApplication.goOnline()
        home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val shell = home.get().getHomeNavHostFragment()!!
        idleUntil { shell.eventDispatcher.state.value is GuestState.LoggedIn && shell.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        shell.binding.content.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return home.get()
    }

    @Test
    fun theHubListsTheCustomersCampaignsWithTheirProgress() {
        val other = backend.accounts.addUser("03001234568", "Other", "secret", null)
        backend.campaigns.add(other.id, "MOV", "Other's target", 3000.0, 100.0, "2024-01-01", "2024-01-31")
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        backend.campaigns.add(customer.id, "MOV", "January target", 5000.0, 300.0, "2024-01-01", "2024-01-31")
        backend.campaigns.add(customer.id, "MOV", "December target", 1000.0, 250.0, "2023-12-01", "2023-12-31")
        // January: 2 x 450 + 160 in the month; a cancelled order and one of February do not count.
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))
        backend.orders.add(customer.id, "2024-01-22T10:15:00", "CANCELLED", Item("p3", "Rice 5kg", 1200.0, 1))
        backend.orders.add(customer.id, "2024-02-02T10:15:00", "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))
        // December: 1200, past its target.
        backend.orders.add(customer.id, "2023-12-02T08:00:00", "CLOSED", Item("p3", "Rice 5kg", 1200.0, 1))

        val activity = openHub("03001234567")
        assertTrue(activity.supportFragmentManager.fragments.any { it is CampaignHubFragment && it.isAdded })

        compose.waitUntil(5_000) { compose.onAllNodesWithText("1060 / 5000").fetchSemanticsNodes().isNotEmpty() }
        // January is under way: its target, the call to go on; December is done, its coins paid out.
        // (The sheet opens collapsed, so the cards are checked in its content, not on screen.)
        compose.onNodeWithText("Apka Target").assertExists()
        compose.onNodeWithText("JARI RAKHAIN").assertExists()
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("1060 / 5000"))).performScrollToIndex(1)
        compose.onNodeWithText("1200 / 1000").assertExists()
        compose.onNodeWithText("Mubarak ho! 🎉").assertExists()
        compose.onNodeWithText("250 Coins batway main daldiyey").assertExists()
        assertEquals(0, compose.onAllNodesWithText("0 / 3000").fetchSemanticsNodes().size)
        assertTrue(backend.requests().contains("GET /v1/customer/campaign/MOV"))
    }
}
