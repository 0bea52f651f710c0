/*
 * Follows a signed-in store whose tax filing is not verified from its profile tab into the tax
 * filer verification form. It picks the ID card's front, back and shop pictures and submits them
 * to the backend. pick answers each picker launch with a freshly written JPEG through
 * Robolectric's recorded activity-for-result and waits for that slot's upload to finish. The order
 * matters: a submit with only the front must fail and store nothing. Only after the other two
 * picks does the submit save details as PENDING. The refreshed profile then moves the shell to
 * home, and reopening the profile tab must find the form closed.
 */
package bazaar.tech.com.profileType.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The tax filer verification from the start: a signed-in store whose tax filing is not verified, its profile tab's
 * "Tax filer verification" row, the profile type verification form (accountTypeBottomSheet); the card's
 * pictures picked and uploaded to the stand-in, a save with one side missing refused, then the saved
 * details waiting for review; the updated profile takes the shell home, and the profile tab shows the form closed.
 */
class ProfileTypeStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** Answers the image picker's request of the slot labelled [label] with a picture. */
    private fun pick(activity: FragmentActivity, label: String, name: String) {
        compose.onNodeWithText(label).performScrollTo().performClick()
        // The launch is posted work; without idling, nextStartedActivityForResult could still be
        // null.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val file = File(activity.cacheDir, name)
        // A real 40x25 JPEG at quality 90 is written, so the picture handed back can be decoded
        // and uploaded.
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result is matched to the recorded request intent, so it reaches the launcher that
        // asked.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForText("$label Upload done")
    }

    @Test
    fun theCardsPicturesAreUploadedAndSavedForReview() {
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        // The copy makes the store an INACTIVE_FILER, the status for which the verification row is
        // offered.
        StartTestApplication.signInStore(backend, customer) { it.copy(incomeTaxStatus = "INACTIVE_FILER") }
        val activity = StartTestApplication.launchHome(StartTestApplication.signedIn).get()
        val home = activity.getHomeNavHostFragment()!!.tapTab("profile")
        // Pager item 3 is the profile tab, whose nav host shows the form as a destination.
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment

        // A store with no verified tax filing sees the verification row; its tap opens the form.
        compose.waitForText("Tax filer verification")
        compose.onNodeWithText("Tax filer verification").performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row's tap navigates the profile tab's graph to the form's bottom sheet.
        assertEquals(R.id.accountTypeBottomSheet, host.navController!!.currentDestination!!.id)
        compose.waitForText("Cnic documents")
        // What the start asked for before (the notification permission) is not the picker.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit

        // The front alone: the stand-in refuses a save without the back's picture, the form shows it.
        pick(activity, "Take front", "front.jpg")
        // Submits with only the front uploaded.
        compose.onNodeWithText("Horeca button submit btn").performScrollTo().performClick()
        compose.waitForText("Something went wrong")
        // No details exist for the customer, so the refused submit stored nothing.
        assertEquals(null, backend.nationalIds.details(customer.id))

        pick(activity, "Take back", "back.jpg")
        pick(activity, "Upload image", "shop.jpg")
        compose.onNodeWithText("Horeca button submit btn").performScrollTo().performClick()
        // The stand-in's answer comes back on OkHttp's thread; then the form either closes or shows an error.
        idleUntil { backend.nationalIds.details(customer.id) != null }
        val saved = backend.nationalIds.details(customer.id)
        // A saved submission starts in PENDING status, waiting for review.
        assertEquals("PENDING", saved["profileVerificationStatus"])
        // The save refreshes the store's profile: with the session's user updated the shell leaves the
        // profile tab for home, as after a sign-in. Back on the profile tab the form has closed.
        idleUntil { home.requirePager().currentItem == 0 }
        home.getBottomNav()!!.findTabView("profile")!!.fingerTap()
        // The either-or ends the wait early if an error appears, and the next assert then tells
        // which outcome happened.
        compose.waitFor("the form closed or failed") {
            host.navController!!.currentDestination!!.id == R.id.profileOptionsFragment ||
                compose.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(R.id.profileOptionsFragment, host.navController!!.currentDestination!!.id)
    }
}
