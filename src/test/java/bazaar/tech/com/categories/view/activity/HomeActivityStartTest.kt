/*
 * The first test launches HomeActivity from the launcher intent for a stored guest and walks the
 * tab bar. At each tab it checks the pager index, the tab's host fragment and the activity's tab
 * back stack; tapping home cuts that stack back to the first tab. The second test sets the
 * milestone sticky-bar remote flag around a signed-in launch and checks the Compose bar's
 * visibility as tabs change. The main looper is idled between steps because tab taps post their
 * work to it.
 */
package bazaar.tech.com.categories.view.activity

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import app.guest.GuestState
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import basket.ui.BasketUiState
import bazaar.tech.com.StartTest
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start as on a device: the manifest's launcher intent opens HomeActivity in the app's own
 * Application (as the start tests run it: StartTestApplication). HomeActivity's Hilt base injects
 * it from the Application's component, so it cannot run under a plain Application. A guest with a
 * delivery zone is stored first (the shell's guest view model then sets up the tab bar); the splash
 * ends, the home shell shows its tab bar, a tab tap opens that tab's host and home returns to the
 * first tab.
 */
class HomeActivityStartTest : StartTest() {

    // The home tab's Compose screens run on the compose rule's frame clock (an endless animation would keep the looper busy).
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherShowsTheShellAndATabTapOpensItsHost() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The manifest's launcher intent must resolve to HomeActivity itself.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)
        val koin = GlobalContext.get()
        // Guest stored and network online before the build, so the shell's first read finds both.
        StartTestApplication.storeGuest()
        StartTestApplication.goOnline()

        // setup() takes the activity from create through resume and makes it visible.
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        val home = activity.getHomeNavHostFragment()!!
        // The stored guest reaches the shell from the database's dispatcher.
        idleUntil { home.guestViewModel.state.value == GuestState.Guest }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById<View>(R.id.main_container))

        val pager = home.requirePager()
        val tabBar = home.getBottomNav()!!
        assertEquals(GuestState.Guest, home.guestViewModel.state.value)
        assertEquals(0, pager.currentItem)
        assertTrue(pager.fragmentAt(0) is CategoriesNavHostFragment)

        // The pager moves on the next looper pass, hence the idle before the index check.
        tabBar.findTabView("basket")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        // The basket screen: an empty basket shows its recommendation rows (the stand-in holds no products).
        val basket = (pager.fragmentAt(1) as BasketNavHostFragment).childFragmentManager
            .findFragmentById(R.id.nav_host_frag_basket)!!.childFragmentManager.primaryNavigationFragment as BasketFragmentV4
        // Waits for the basket view model's empty state before reading the header.
        idleUntil { basket.viewModel.summaryFlow.value is BasketUiState.EmptyState }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, basket.binding.mHeader.popularItems.visibility)
        tabBar.findTabView("wallet")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertTrue(pager.fragmentAt(2) is WalletNavHostFragment)
        tabBar.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        assertTrue(pager.fragmentAt(3) is ProfileNavHostFragment)
        // Each tab visited joins the back stack in visiting order: 0, 1, 2, 3.
        assertEquals(listOf(0, 1, 2, 3), activity.backStack.toList())
        tabBar.findTabView("home")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        // Home resets the stack to the first tab alone.
        assertEquals(listOf(0), activity.backStack.toList())
    }

    /**
     * With the remote sticky-bar experiment on, a signed-in customer's milestone bar over the home tab hides on
     * another tab and shows again when a finger takes the shell back to home.
     */
    @Test
    fun theMilestoneBarShowsAgainBackOnTheHomeTab() {
        // Writes the flag into the default remote-config instance and activates it; the finally
        // block passes null for the off state.
        fun stickyBar(on: Boolean?) = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").apply {
            putRemoteValue("milestone_progress_sticky_bar_experiment", on?.toString())
            fetch()
            activate()
        }
        stickyBar(true)
        // The try/finally clears the flag even when an assertion fails.
        try {
            StartTestApplication.signIn(backend, "03001234571")
            val shell = StartTestApplication.launchHome(StartTestApplication.signedIn).get().getHomeNavHostFragment()!!
            val bar = shell.binding.composeTop
            // milestoneEnabled turns true once the shell has read the flag for the signed-in
            // customer.
            idleUntil { shell.milestoneEnabled }
            // Half a second of looper time passes before visibility and alpha are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(View.VISIBLE, bar.visibility)

            shell.getBottomNav()!!.findTabView("basket")!!.fingerTap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(1, shell.requirePager().currentItem)
            assertEquals(View.GONE, bar.visibility)
            shell.getBottomNav()!!.findTabView("home")!!.fingerTap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals(0, shell.requirePager().currentItem)
            assertEquals(View.VISIBLE, bar.visibility)
            // Alpha 1 means the bar is fully shown again, not left part-way.
            assertEquals(1f, bar.alpha)
        } finally {
            // The flag is process-wide (the default FirebaseApp stays between tests).
            stickyBar(null)
        }
    }
}
