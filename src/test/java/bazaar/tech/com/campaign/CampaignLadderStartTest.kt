/*
 * Covers the campaign ladder opened from a hub card. The first test seeds a three-step campaign,
 * 1,060 delivered and a stored won first step, then checks the ladder's steps. Back in the shell
 * it checks the milestone bar's height and that the basket still reaches billing. Finally it
 * reopens the ladder after the top step is removed. The second test uses ten steps and checks that
 * the ladder opens with the current one on screen. Both tests rely on tapGameIcon from the hub
 * test, and the first also uses the shared basket steps.
 */
package bazaar.tech.com.campaign

import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.navhost.util.BasketNavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import bazaar.tech.com.basket.uplift.ui.closeSheet
import bazaar.tech.com.basket.uplift.ui.settle
import bazaar.tech.com.basket.uplift.ui.tapAdd
import bazaar.tech.com.basket.uplift.ui.tapCheckout
import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment
import com.dorbelia.database.user.MilestoneProgressData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import milestone.MilestoneProgressState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.OrderEndpoints.Item
import user.datastore.helper.UpdateMilestoneProgressCoroutine
import userdata.UserDataStore
import kotlin.math.roundToInt

/**
 * The ladder game from the start: a signed-in customer opens the campaign hub with the shell's game
 * icon and taps a campaign's card; the ladder shows that campaign with its milestones from the
 * stand-in, the reached one won, the next one current. Back in the shell the won step's milestone bar
 * sits under the tabs at its height, and the basket's checkout below the page still answers.
 */
class CampaignLadderStartTest : StartTest() {

    /**
     * An empty rule that reads the compositions of the activity launchHome starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aCampaignCardOpensItsLadder() {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        // January's target is 5000, and its card shows progress as ordered / target.
        val january = backend.campaigns.add(customer.id, "MOV", "January target", 5000.0, 300.0, "2024-01-01", "2024-01-31")
        // The steps are at 1,000, 3,000 and 5,000. With 1,060 ordered, the first is won and 3,000
        // is current.
        backend.campaigns.addMilestone(january, 1000.0, 50.0)
        backend.campaigns.addMilestone(january, 3000.0, 100.0)
        backend.campaigns.addMilestone(january, 5000.0, 150.0)
        backend.catalog.addProduct(mapOf("id" to "p-tea", "title" to "Tea 500g", "actualPrice" to 300.0, "availableStock" to 20))
        // Zone z1's configuration, needed only for the checkout later in the test.
        backend.orderConfigurations.set("z1", 200.0, 0.0, 0.0, 1499.0, 100.0)
        // 2 x 450 + 160 = 1,060 delivered in January.
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))

        // Signs in before the datastore is written and the app is launched.
        StartTestApplication.signInStore(backend, customer)
        // What an earlier order that won the first step's reward left in the user's datastore.
        val won = MilestoneProgressData(reward = 50.0, state = MilestoneProgressState.ORDER_FULFILLED, lastRewardAchieved = 50.0)
        // Written before launchHome, so the app starts with a won first step. Its reward of 50
        // matches the first milestone's second value.
        runBlocking { UserDataStore(ApplicationProvider.getApplicationContext()).dataStore.updateData { UpdateMilestoneProgressCoroutine(won).invoke(it) } }
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        val shell = home.get().getHomeNavHostFragment()!!
        compose.tapGameIcon(shell)
        shadowOf(Looper.getMainLooper()).idle()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("1060 / 5000").fetchSemanticsNodes().isNotEmpty() }
        // Taps the hub card through the clickable node that carries the progress text.
        compose.onNode(hasClickAction() and hasText("1060 / 5000")).fingerTap()
        shadowOf(Looper.getMainLooper()).idle()

        // The ladder is a destination of the activity's own nav controller.
        assertEquals(R.id.gameFragment2, home.get().navController.currentDestination?.id)
        // The detail fragment sits among the children of the activity's fragments, hence the
        // flatMap.
        assertTrue(home.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is CampaignDetailFragment })
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Start Kerain").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("January target").assertExists()
        compose.onNodeWithText("1060 / 5000").assertExists()
        // 1,060 ordered: the first step is won, the second is the one to reach, the top one waits.
        compose.onNodeWithText("Jeet gaye!").assertExists()
        // Step amounts are shown with grouping separators.
        compose.onNodeWithText("3,000 per").assertExists()
        compose.onNodeWithText("Kamayein").assertExists()
        compose.onNodeWithText("5,000 per").assertExists()
        // The ladder is fetched by the id that campaigns.add returned.
        assertTrue(backend.requests().contains("GET /v1/campaign-bff/user/campaign/$january"))

        // Back from the ladder the shell's view is made anew: its tabs and its game icon answer again. The
        // icon, with the campaign now seen, goes through the hub to the on-going campaign's ladder.
        home.get().onBackPressedDispatcher.onBackPressed()
        // Idles so the back navigation settles before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.locationGoToSet, home.get().navController.currentDestination?.id)
        // The reached step's milestone bar under the tabs is a bar (ButtonHeight), not a square hiding the page.
        val bar = shell.binding.composeBottom
        // The height stays 0 until layout has run.
        compose.waitFor("the bar laid out") { bar.height > 0 }
        // Expects 48 dp in pixels; at a density of 2.0 that would be 96.
        assertEquals((48 * bar.resources.displayMetrics.density).roundToInt(), bar.height)
        shell.getBottomNav()!!.findTabView("basket")!!.fingerTap()
        // The basket tab shows pager page 1.
        assertEquals(1, shell.requirePager().currentItem)
        val host = shell.requirePager().fragmentAt(1) as BasketNavHostFragment
        val basket = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_basket)!!.childFragmentManager
            .primaryNavigationFragment as BasketFragmentV4
        // Resumed means the basket is the page in front.
        assertTrue(basket.isResumed)
        // With the bar in its place the basket's checkout is laid out and answers a finger.
        compose.tapAdd(listOf("Tea 500g"), "Tea 500g")
        // settle does not fail here. closeSheet then backs out of the sheet only if it is showing.
        settle { basket.bottomSheetFragment.isAdded }
        closeSheet(basket)
        compose.tapCheckout()
        settle { host.navController!!.currentDestination!!.id == R.id.billingFragment }
        // settle returns quietly on timeout, so the destination is asserted separately.
        assertEquals(R.id.billingFragment, host.navController!!.currentDestination!!.id)
        // The campaign's answer no longer has its top step: the ladder opened again does not show it.
        backend.campaigns.removeLastMilestone(january)
        // Taps the game icon again, after the backend lost the top milestone.
        shell.binding.content.container.fingerTap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.gameFragment2, home.get().navController.currentDestination?.id)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("January target").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Start Kerain").fetchSemanticsNodes().isNotEmpty() }
        // Only the remaining steps show, and the 5,000 step is gone.
        compose.onNodeWithText("3,000 per").assertExists()
        compose.onNodeWithText("5,000 per").assertDoesNotExist()
        // The basket's changes moved the stored progress on to the next step; it keeps the delivered amount (1,060).
        assertEquals(1060.0, runBlocking { UserDataStore(home.get()).dataStore.data.first() }.milestoneProgressData.lastTargetAchieved, 0.0)
    }

    /** A ladder of ten steps (1,000 to 10,000) with 1,060 ordered opens scrolled to its current step, the 2,000 one. */
    @Test
    fun aLongLadderOpensAtItsCurrentStep() {
        // A phone number of its own, apart from the first test's.
        val customer = backend.accounts.addUser("03001234577", "Ali", "secret", null)
        val january = backend.campaigns.add(customer.id, "MOV", "January target", 10000.0, 300.0, "2024-01-01", "2024-01-31")
        (1..10).forEach { backend.campaigns.addMilestone(january, it * 1000.0, it * 10.0) }
        // The same 1,060: with steps at 1,000 through 10,000, the first is won and 2,000 is
        // current.
        backend.orders.add(customer.id, "2024-01-21T10:15:00", "CLOSED", Item("p1", "Tea 500g", 450.0, 2), Item("p2", "Sugar 1kg", 160.0, 1))

        StartTestApplication.signInStore(backend, customer)
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        compose.tapGameIcon(home.get().getHomeNavHostFragment()!!)
        shadowOf(Looper.getMainLooper()).idle()
        // The card's text carries the 10000 target.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1060 / 10000").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasText("1060 / 10000")).fingerTap()
        shadowOf(Looper.getMainLooper()).idle()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("January target").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Start Kerain").fetchSemanticsNodes().isNotEmpty() }
        // assertIsDisplayed, unlike the assertExists checks elsewhere, requires the 2,000 step to
        // be on screen. That only holds if the ladder opened scrolled to it.
        compose.onNodeWithText("2,000 per").assertIsDisplayed()
        compose.onNodeWithText("Start Kerain").assertIsDisplayed()
    }
}
