/*
 * Drives the CNIC details screen end to end in the full app under Robolectric, against the test
 * backend. `openCnicDetails` signs a store in, launches HomeActivity, selects the wallet tab and
 * delivers the deep link, then returns the activity controller and the wallet tab's nav host. Each
 * test reaches `UserFenriMexFragment` through that host's child fragment manager and works its
 * `mHeader` binding. The tests then check either the backend's stored details and the stored user,
 * or the picker activity and its toast. Looper idling and `idleUntil` waits sit between every tap
 * and the check that depends on its effect.
 */
package bazaar.tech.com.usercnic.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraLens
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.tapTab
import bazaar.tech.com.dialog.BazaarGeneralDialog
import com.calvetec.imagepickerlibrary.image_picker.model.Picker
import com.calvetec.imagepickerlibrary.image_picker.ui.ImagePickerActivity
import imagepicker.ImagePicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.navigation.fragment.findNavController
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Accounts

/**
 * The national id (CNIC) details from the start: a signed-in store whose saved details were
 * not verified, its deep link bazaar-app://cnic-details-page (the wallet graph's cnicDetailsFragment) shows the
 * saved number, the review's status and the card's pictures; a short and a placeholder number are refused on the screen, a new
 * front picture and a complete number are saved (the picture uploaded first), wait for review and are the stored
 * user's. The picker's camera on a device without a camera closes the picker with a message.
 */
class CnicDetailsStartTest : StartTest() {

    // The home tab's Compose animations run on the test's clock (an infinite one never lets the looper idle).
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSavedDetailsAreShownEditedAndSavedForReview() {
        // The cache directory under this context is where the test writes the picture it hands
        // back as the picker's result.
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The user id returned here keys every later `nationalIds` call, so the details saved next
        // belong to this customer.
        val customer = backend.accounts.addUser("03001234581", "Ali", "secret", null)
        backend.nationalIds.save(customer.id, "4210112345671", "front-1", "back-1", "PENDING")
        // The status becomes UNVERIFIED here, so the PENDING awaited after Save can only come from
        // the screen's new save.
        backend.nationalIds.verify(customer.id, "UNVERIFIED", "Picture unclear")
        // Returns only once the wallet host's current destination is `cnicDetailsFragment`, so the
        // assertion below checks a settled state.
        val (home, host) = openCnicDetails(customer)
        assertEquals(R.id.cnicDetailsFragment, host.navController!!.currentDestination!!.id)
        // The wallet host's own child fragment manager holds the NavHost container; its primary
        // navigation fragment is the screen currently shown.
        val screen = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_wallet)!!
            .childFragmentManager.primaryNavigationFragment as UserFenriMexFragment
        val form = screen.binding.mHeader

        // The stand-in's saved details: the number, the review's status, the card's sides kept by their ids.
        idleUntil { form.root.visibility == View.VISIBLE }
        // `rawText` is compared instead of `text`, so any display formatting in the field does not
        // affect the check.
        assertEquals("4210112345671", form.cnicEditText.rawText)
        assertEquals(View.VISIBLE, form.errorBanner.visibility)
        assertEquals(screen.getString(R.string.verification_state_observer_string4), form.bannerText.text.toString())
        assertEquals("front-1", screen.viewModel.uploadedImages[CameraLens.FRONT])
        assertEquals("back-1", screen.viewModel.uploadedImages[CameraLens.BACK])

        // A number too short: the field says so and Save stays off.
        form.cnicEditText.setText("42101")
        // Text changes post their validation to the main looper, so it must be drained before
        // reading the error and the button state.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.incomplete_cnic_number), form.cnicInputLayout.error.toString())
        assertFalse(form.btnSaveCnicDetails.isEnabled)
        // A placeholder number (one digit repeated) is refused too.
        form.cnicEditText.setText("1111111111111")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.exception_invalid_cnic), form.cnicInputLayout.error.toString())
        assertFalse(form.btnSaveCnicDetails.isEnabled)

        // A new picture of the card's front, from the image picker.
        while (shadowOf(home.get()).nextStartedActivityForResult != null) Unit
        form.frontImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(home.get()).nextStartedActivityForResult
        val file = File(app.cacheDir, "cnic-front.jpg")
        // Writes a real 40×25 JPEG at quality 90, so the file handed back has image content for
        // the screen to read.
        file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers RESULT_OK to the request the tap recorded, carrying a `Picker` with the file's
        // name, its file URI and the file.
        shadowOf(home.get()).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putExtra(ImagePicker.EXTRA_PICKER, Picker(file.name, Uri.fromFile(file), file)))
        shadowOf(Looper.getMainLooper()).idle()

        // A complete 13-digit number that differs from the saved one, so the saved number can be
        // told apart from the new one afterwards.
        form.cnicEditText.setText("4210198765432")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.btnSaveCnicDetails.isEnabled)
        // Taken while the screen is still attached; the last wait reads this controller after the
        // screen has left.
        val nav = screen.findNavController()
        form.btnSaveCnicDetails.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by its class name used as the tag in the screen's parent
        // fragment manager, so a different tag would make the cast fail on null.
        val dialog = screen.parentFragmentManager.findFragmentByTag(BazaarGeneralDialog::class.java.name) as BazaarGeneralDialog
        assertEquals(screen.getString(R.string.incomplete_cnic_details), dialog.binding.dialogTitle.text.toString())
        // Save continues after the negative button, which is why the upload and the save are
        // awaited after this tap.
        dialog.binding.dialogBtnNegative.performClick()

        // The front is uploaded, then the details saved with its new id; they wait for review.
        idleUntil { backend.nationalIds.details(customer.id)!!["profileVerificationStatus"] == "PENDING" }
        val saved = backend.nationalIds.details(customer.id)!!
        assertEquals("4210198765432", saved["nationalId"])
        // The front's id changed because the new picture was uploaded first, and its new id
        // replaced the old one in the save.
        assertNotEquals("front-1", saved["frontImageId"])
        // No new back picture was picked, so the saved back id is still the one set up at the
        // start.
        assertEquals("back-1", saved["backImageId"])
        // The answer is the stored user's now, and the screen closes to the wallet.
        idleUntil { screen.bazaarUserRepository.currentUser?.profileVerificationStatus == "PENDING" }
        assertEquals("4210198765432", screen.bazaarUserRepository.currentUser!!.nationalId)
        assertEquals("PENDING", screen.bazaarUserRepository.currentUser!!.profileVerificationStatus)
        // Passing only means Save finished by navigating back to the wallet screen.
        compose.waitFor { nav.currentDestination!!.id == R.id.walletFragment }
    }

    @Test
    fun thePickersCameraOnADeviceWithoutACameraClosesThePicker() {
        // An `Application` is needed because the shadow that grants permissions is taken from it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val customer = backend.accounts.addUser("03001234582", "Ali", "secret", null)
        // No `verify` call is made here, so the details stay PENDING.
        backend.nationalIds.save(customer.id, "4210112345671", "front-1", "back-1", "PENDING")
        val (home, host) = openCnicDetails(customer)
        val screen = host.childFragmentManager.findFragmentById(R.id.nav_host_frag_wallet)!!
            .childFragmentManager.primaryNavigationFragment as UserFenriMexFragment
        idleUntil { screen.binding.mHeader.root.visibility == View.VISIBLE }

        // The front picture's tap starts the image picker; started as the platform would, the camera allowed, on a
        // device with no camera (the host's), its "Camera" closes it with a message instead of crashing.
        while (shadowOf(home.get()).nextStartedActivityForResult != null) Unit
        // The tap only records the picker's intent; nothing launches it until the picker activity
        // is built from that intent below.
        screen.binding.mHeader.frontImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(home.get()).nextStartedActivityForResult
        // With the camera permission already granted, choosing Camera goes straight to the device
        // check instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Builds the picker from exactly the intent the screen asked for and runs it through its
        // `setup` lifecycle, the way the platform would start it.
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, asked.intent).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0L)
        // Finishing happens asynchronously after the dialog item click, so the test polls for it
        // before reading the toast.
        idleUntil { picker.isFinishing }
        assertEquals("Camera unavailable", ShadowToast.getTextOfLatestToast())
    }

    /** A signed-in [customer]'s wallet tab takes the details' deep link: the home and the wallet tab's host, once on the screen. */
    private fun openCnicDetails(customer: Accounts.User): Pair<ActivityController<HomeActivity>, WalletNavHostFragment> {
        // Puts the customer's session where the app reads it, so `launchHome` starts signed in.
        StartTestApplication.signInStore(backend, customer)
        val home = StartTestApplication.launchHome(StartTestApplication.signedIn)
        val shell = home.get().getHomeNavHostFragment()!!.tapTab("wallet")
        // Delivered as a new intent to the already running HomeActivity, after the wallet tab is
        // selected, so its wallet graph handles the link.
        home.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bazaar-app://cnic-details-page")))
        shadowOf(Looper.getMainLooper()).idle()
        // The wallet's nav host is the pager's page at index 2.
        val host = shell.requirePager().fragmentAt(2) as WalletNavHostFragment
        idleUntil { host.navController?.currentDestination?.id == R.id.cnicDetailsFragment }
        return home to host
    }
}
