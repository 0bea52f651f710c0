package bazaar.tech.com.profile.view.fragment

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.guest.GuestState
import app.profile.ProfileAccountViewModel
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The profile tab from the start: HomeActivity from the launcher intent with a stored user, the
 * profile tab tapped in the shell's tab bar; the tab's graph starts at the account screen, which
 * shows the stored user's profile as its view model builds it, or the guest view for a guest.
 */
class ProfileTabStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The stored user's start, the profile tab tapped once the shell is in [shellState]. */
    private fun openProfileTab(shellState: (GuestState) -> Boolean): ProfileAccountFragment {
        // The stored user reaches the shell from the database's dispatcher; the shell then sets up its
        // tab bar.
        val home = StartTestApplication.openTab("profile") { shellState(it.guestViewModel.state.value) }
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment
        assertEquals(R.id.profileOptionsFragment, host.navController!!.currentDestination!!.id)
        return host.childFragmentManager.findFragmentById(R.id.nav_host_frag_profile)!!
            .childFragmentManager.primaryNavigationFragment as ProfileAccountFragment
    }

    // A signed-in customer of the stand-in, with the tokens its login stores, on the profile tab.
    private fun openSignedInProfile(): ProfileAccountFragment {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        StartTestApplication.signInStore(backend, customer) { it.copy(incomeTaxStatus = "INACTIVE_FILER") }
        return openProfileTab { it is GuestState.LoggedIn }
    }

    @Test
    fun profileTabShowsTheStoredUsersProfile() {
        openSignedInProfile()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Ali General Store").fetchSemanticsNodes().isNotEmpty() }
        // The phone in its local form, and the filing chip of a store that is no filer.
        compose.onNodeWithText("03001234567").assertIsDisplayed()
        compose.onNodeWithText("Tax Non-Filer").assertIsDisplayed()
        assertTrue(compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun contactUsOpensTheDialerOnTheHelpline() {
        openSignedInProfile()

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Contact us").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:000-111-222-333", started.dataString)
    }

    @Test
    fun aPickedPictureIsUploadedAndBecomesTheProfilePicture() {
        val fragment = openSignedInProfile()
        val customer = backend.accounts.user("03001234567")!!
        val file = File(fragment.requireContext().cacheDir, "picked.jpg")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }

        runBlocking { fragment.getViewModel<ProfileAccountViewModel>().uploadPicture(file.absolutePath) }
        assertNotNull(backend.profiles.profileImage(customer.id))
    }

    @Test
    fun aGuestSeesTheGuestView() {
        StartTestApplication.storeGuest()
        openProfileTab { it == GuestState.Guest }

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Log in").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Guest User").fetchSemanticsNodes().isEmpty())
    }
}
