/*
 * Drives the app under Robolectric from a signed-in launch to account deletion, using both Compose
 * semantics queries and navigation-controller checks. Each test seeds a customer in the backend,
 * signs the store in, launches the home activity and reaches the settings screen through the
 * profile tab. The first test walks both deletion steps and checks that neither the session nor
 * the backend still holds the user. The second checks that a reason chosen by its radio icon is
 * accepted. Every tap is preceded by a wait, because the screens compose asynchronously.
 */
package bazaar.tech.com.accountSettings.ui

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.api.SessionStore
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Account settings from the start: HomeActivity from the launcher intent with a signed-in customer,
 * the profile tab, its settings row (the profile graph's settingFragment), then the account settings
 * screen's delete account option, which opens the first step of the delete-account graph; its second
 * step removes the account at the stand-in and logs out (the settings screen's logout): the session's user is
 * emptied.
 */
class AccountSettingsStartTest : StartTest() {

    /**
     * An empty rule launches nothing itself; the test starts the activity and uses the rule only
     * to query whatever Compose hierarchy is on screen.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun settingsDeleteTheAccountInTwoStepsAndLogOut() {
        // The customer must exist in the backend before sign-in, so the deletion at the end has an
        // account to remove; its phoneNumber is used for that final check.
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        StartTestApplication.signInStore(backend, customer)
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        val home = activity.getHomeNavHostFragment()!!.tapTab("profile")
        // Page 3 of the home pager holds the profile tab's host, and its nav controller is read
        // after the settings row is tapped.
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment

        // A tap before the row is composed would fail the semantics lookup, so the test polls for
        // the row's text for up to 5 seconds.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Preferred campaigns").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Preferred campaigns").performScrollTo().performClick()
        compose.waitForIdle()
        // Idling Robolectric's main looper runs pending main-thread work, such as the navigation's
        // fragment transaction, before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.settingFragment, host.navController!!.currentDestination!!.id)

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Delete account").fetchSemanticsNodes().isNotEmpty() }
        // Logout must already be on the settings screen, since the deletion later ends in the same
        // logout.
        compose.onNodeWithText("Logout").assertExists()
        compose.onNodeWithText("Delete account").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Delete account info title").fetchSemanticsNodes().isNotEmpty()
        }
        // The first deletion step is recognised by its title and subtitle texts before Next is
        // pressed.
        compose.onNodeWithText("Bring back your spirit in a few simple steps").assertExists()

        // Step 2: Delete with no reason is refused; a reason and the store's name open the
        // confirmation, which deletes the account and logs out to the sign-in graph.
        compose.onNodeWithText("Next").performScrollTo().performClick()
        // The reason list appears only on the second step, so its first reason's text shows that
        // Next has navigated.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Possible wrong size").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        compose.waitForIdle()
        // The refusal is read from Robolectric's shadow toast, and the empty dialog query below
        // shows that no confirmation opened.
        assertEquals("Select reason", ShadowToast.getTextOfLatestToast())
        assertTrue(compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithText("Possible wrong size").performScrollTo().performClick()
        // hasSetTextAction matches the one editable field; onNode requires a single match, so a
        // second text field on this screen would break this step.
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Ali General Store")
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        // The screen's button and the dialog's button both read "Delete account"; the ancestor
        // matcher picks the one inside the dialog.
        compose.onNode(hasText("Delete account") and hasAnyAncestor(isDialog())).performClick()
        // The session store comes from the app's own Koin graph, so the test reads the same
        // instance that the logout empties.
        val sessionStore = GlobalContext.get().get<SessionStore>()
        // The session's user is emptied (the stored user's rows removed); the profile tab's graph does not move on to
        // the phone screen (with no user the shell starts over, asking for the location).
        compose.waitFor("the session emptied") { sessionStore.get()?.userId == "" }
        // The backend no longer finds a user for the customer's number, so the deletion reached
        // the server and did not only clear local state.
        assertNull(backend.accounts.user(customer.phoneNumber))
    }

    /** A reason picked by its radio icon, not its text, counts: the store's name then opens the confirmation. */
    @Test
    fun aReasonPickedByItsIconOpensTheConfirmation() {
        val customer = backend.accounts.addUser("03007654321", "Ali", "secret", null)
        StartTestApplication.signInStore(backend, customer)
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        activity.getHomeNavHostFragment()!!.tapTab("profile")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Preferred campaigns").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Preferred campaigns").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Delete account").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete account").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Delete account info title").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Next").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Possible wrong size").fetchSemanticsNodes().isNotEmpty() }

        // Index 0 is the first reason's radio icon, found by content description; clicking the
        // icon rather than the text checks that the icon's own click selects the reason.
        compose.onAllNodesWithContentDescription("Radio button icon")[0].performScrollTo().performClick()
        compose.onNode(hasSetTextAction()).performScrollTo().performTextInput("Ali General Store")
        compose.onNodeWithText("Delete account").performScrollTo().performClick()
        // The confirmation dialog appearing is the whole check of this test; waitFor fails with
        // this label if it never shows, and nothing is confirmed or deleted.
        compose.waitFor("the confirmation") { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }
}
