package bazaar.tech.com.campaign

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.deeplink.model.User
import app.guest.GuestState
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment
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
import org.robolectric.annotation.Config
import stubs.backend.OrderEndpoints.Item

/**
 * The ladder game from the start: a signed-in customer opens the campaign hub with the shell's game
 * icon and taps a campaign's card; the ladder shows that campaign with its milestones from the
 * stand-in, the reached one won, the next one current.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class CampaignLadderStartTest {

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

    @Test
    fun aCampaignCardOpensItsLadder() {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val january = backend.campaigns.add(customer.id, "MOV", "January target", 5000.0, 300.0, "2024-01-01", "2024-01-31")
        backend.campaigns.addMilestone(january, 1000.0, 50.0)
        backend.campaigns.addMilestone(january, 3000.0, 100.0)
        backend.campaigns.addMilestone(january, 5000.0, 150.0)
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))

        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        val app = ApplicationProvider.getApplicationContext<Context>()
        StartTestApplication.storeSignedIn(session, customer.phoneNumber, User(userId = customer.id, firstName = "Ali", phone = "+923001234567",
                company = "Ali General Store", customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE"))
        StartTestApplication.goOnline()
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val shell = home.get().getHomeNavHostFragment()!!
        idleUntil { shell.eventDispatcher.state.value is GuestState.LoggedIn && shell.getBottomNav()?.updateJob != null }
        shadowOf(Looper.getMainLooper()).idle()
        shell.binding.content.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("1060 / 5000").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasText("1060 / 5000")).performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.gameFragment2, home.get().navController.currentDestination?.id)
        assertTrue(home.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is CampaignDetailFragment })
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Start Kerain").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("January target").assertExists()
        compose.onNodeWithText("1060 / 5000").assertExists()
        // 1,060 ordered: the first step is won, the second is the one to reach, the top one waits.
        compose.onNodeWithText("Jeet gaye!").assertExists()
        compose.onNodeWithText("3,000 per").assertExists()
        compose.onNodeWithText("Kamayein").assertExists()
        compose.onNodeWithText("5,000 per").assertExists()
        assertTrue(backend.requests().contains("GET /v1/campaign-bff/user/campaign/$january"))
    }
}
