package bazaar.tech.com.profileType.view

import android.app.Activity
import android.content.Context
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
import androidx.test.core.app.ApplicationProvider
import app.deeplink.model.User
import app.guest.GuestState
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import bazaar.tech.com.categories.view.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Job 4 of Part 09 from the start: a signed-in store whose tax filing is not verified, its profile tab's
 * "Tax filer verification" row, the profile type verification form (accountTypeBottomSheet); the card's
 * pictures picked and uploaded to the stand-in, a save with one side missing refused, then the saved
 * details waiting for review and the form closed back to the profile tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ProfileTypeStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    companion object {
        @JvmField @ClassRule val backendRule = BackendRule()
        val backend get() = backendRule.stub
    }

    @After
    fun stopContainer() = StartTestApplication.stopContainer()

    /** Answers the image picker's request of the slot labelled [label] with a picture. */
    private fun pick(activity: FragmentActivity, label: String, name: String) {
        compose.onNodeWithText(label).performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        compose.waitForText("$label Upload done")
    }

    @Test
    fun theCardsPicturesAreUploadedAndSavedForReview() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val customer = backend.accounts.addUser("03001234567", "Ali", "secret", null)
        val session = backend.accounts.issue(customer.id, customer.phoneNumber, false)
        StartTestApplication.storeSignedIn(session, customer.phoneNumber, User(userId = customer.id, firstName = "Ali", phone = "+923001234567",
            company = "Ali General Store", customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE", incomeTaxStatus = "INACTIVE_FILER"))
        StartTestApplication.goOnline()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.getHomeNavHostFragment()!!
        idleUntil { home.eventDispatcher.state.value is GuestState.LoggedIn && home.getBottomNav()?.updateJob != null }
        home.getBottomNav()!!.findTabView("profile")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.requirePager().fragmentAt(3) as ProfileNavHostFragment

        // A store with no verified tax filing sees the verification row; its tap opens the form.
        compose.waitForText("Tax filer verification")
        compose.onNodeWithText("Tax filer verification").performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.accountTypeBottomSheet, host.navController!!.currentDestination!!.id)
        compose.waitForText("Cnic documents")
        // What the start asked for before (the notification permission) is not the picker.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit

        // The front alone: the stand-in refuses a save without the back's picture, the form shows it.
        pick(activity, "Take front", "front.jpg")
        compose.onNodeWithText("Horeca button submit btn").performScrollTo().performClick()
        compose.waitForText("Something went wrong")
        assertEquals(null, backend.nationalIds.details(customer.id))

        pick(activity, "Take back", "back.jpg")
        pick(activity, "Upload image", "shop.jpg")
        compose.onNodeWithText("Horeca button submit btn").performScrollTo().performClick()
        // The stand-in's answer comes back on OkHttp's thread; then the form either closes or shows an error.
        idleUntil { backend.nationalIds.details(customer.id) != null }
        val saved = backend.nationalIds.details(customer.id)
        assertEquals("PENDING", saved["profileVerificationStatus"])
        compose.waitFor("the form closed or failed") {
            host.navController!!.currentDestination!!.id == R.id.profileOptionsFragment ||
                compose.onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty()
        }
        assertEquals(R.id.profileOptionsFragment, host.navController!!.currentDestination!!.id)
    }
}
