/*
 * Walks a general-trade onboarding through FenriMexFragment's binding and Robolectric's shadow of
 * the activity. The national id is typed with setText on the masked input. Each picture is
 * supplied by taking the picker's started-for-result intent and answering it with a Picker
 * wrapping a small JPEG written to the cache. Submit stays disabled until a valid number and all
 * three pictures are present. The pager then moves to the terms page, Apply submits, and the
 * onboarding the backend recorded is checked for the number, three distinct image ids and the
 * channel.
 */
package com.tech.bazaar.onboarding.view.retail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.camera.CameraLens
import app.credit.pending.FenriMexFragment
import app.credit.pending.LendingDetailsFragment
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import com.calvetec.imagepickerlibrary.image_picker.model.Picker
import imagepicker.ImagePicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Credit onboarding's forms from the start: a signed-in general-trade customer whose lending status is NOT_STARTED
 * opens the wallet tab, Credit and the start screen's start; the forms' first page takes the national id number
 * (a placeholder number refused once) and the card's two sides and a selfie from the image picker, Next leads to
 * the terms, and Apply uploads the pictures and submits the onboarding: the stand-in holds it, the status is
 * PENDING_VERIFICATION and the pending screen follows.
 */
@Config(qualifiers = "h1000dp")
class LendingOnboardingStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theStartOpensTheFormsWhoseApplicationWaitsForVerification() {
        // A fresh user and zone, so no earlier onboarding exists for it.
        val userId = StartTestApplication.signIn(backend, "03001234592", "GENERAL_TRADE", "RETAIL", "z-onboard")
        backend.lending.status(userId, "NOT_STARTED")
        val wallet = StartTestApplication.openWallet(StartTestApplication.runningUser(userId))

        compose.waitForText("Credit")
        compose.onNodeWithText("Credit").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val start = wallet.parentFragmentManager.primaryNavigationFragment as LendingInitialFragment

        // The start opens the forms, whose first page is the national id and selfie.
        start.binding.bottomLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, the destination is the onboarding pager.
        assertEquals(R.id.creditOnboardingFragment, wallet.navController.currentDestination!!.id)
        val forms = wallet.parentFragmentManager.primaryNavigationFragment as LendingOnboardingViewPagerFragment
        compose.waitFor("the first page") { forms.childFragmentManager.fragments.any { it is FenriMexFragment && it.isResumed } }
        assertEquals(0, forms.binding.pager.currentItem)
        val page = forms.childFragmentManager.fragments.first { it is FenriMexFragment } as FenriMexFragment
        val form = page.binding

        // A placeholder number (one digit repeated) is refused.
        form.maskedInput.setText("1111111111111")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.cnic_text_watcher_error), form.inputLayout.error.toString())
        // Also disabled because no picture has been given yet.
        assertFalse(form.submitButton.isEnabled)

        // The card's two sides and the selfie, each from the image picker.
        val activity = wallet.requireActivity()
        // Drains earlier for-result starts, one per pass with an empty body, so each start read
        // below is the picker just requested.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        // Each pair maps a binding frame to the card side or selfie it asks for.
        for ((side, frame) in listOf("front" to form.inputFrame, "back" to form.progressFrame, "selfie" to form.bannerFrame)) {
            frame.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The request whose intent, and so its request code, the result must answer.
            val asked = shadowOf(activity).nextStartedActivityForResult
            val file = File(activity.cacheDir, "cnic-$side.jpg")
            // A 40×25 bitmap compressed at quality 90 gives a non-empty JPEG to hand back.
            file.outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // receiveResult matches the intent to the activity's request and delivers RESULT_OK
            // with the Picker under EXTRA_PICKER.
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putExtra(ImagePicker.EXTRA_PICKER, Picker(file.name, Uri.fromFile(file), file)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One stored Uri per lens shows that each frame fed its own slot.
        assertEquals(setOf(CameraLens.FRONT, CameraLens.BACK, CameraLens.SELFIE), page.imageUris.keys)
        // Still disabled, because the field holds the refused number.
        assertFalse(form.submitButton.isEnabled)

        form.maskedInput.setText("4210198765432")
        shadowOf(Looper.getMainLooper()).idle()
        // A valid number with all three pictures enables submit.
        assertTrue(form.submitButton.isEnabled)
        form.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The terms, then Apply: the pictures are uploaded and the onboarding submitted.
        assertEquals(1, forms.binding.pager.currentItem)
        compose.waitFor("the terms page") { forms.childFragmentManager.fragments.any { it is LendingDetailsFragment && it.isResumed } }
        val terms = forms.childFragmentManager.fragments.first { it is LendingDetailsFragment } as LendingDetailsFragment
        // This view is the terms page's Apply button.
        terms.requireView().findViewById<View>(R.id.button_text_view_1).performClick()
        compose.waitFor("the pending screen") {
            wallet.navController.currentDestination?.id == R.id.lending_success_fragment
        }
        // The status is read back from the backend.
        assertEquals("PENDING_VERIFICATION", backend.lending.status(userId))
        @Suppress("UNCHECKED_CAST")
        val cnic = backend.lending.onboarding(userId)!!["nationalIdInfoDto"] as Map<String, Any?>
        assertEquals("4210198765432", cnic["nationalId"])
        // Three distinct ids show that each picture was uploaded separately.
        assertEquals(3, setOf(cnic["frontImageId"], cnic["backImageId"], cnic["userImageId"]).size)
        assertEquals("GENERAL_TRADE", backend.lending.onboarding(userId)!!["customerChannel"])
        // The pending screen, reached from the onboarding, hides its toolbar.
        val pending = wallet.parentFragmentManager.primaryNavigationFragment as LendingPendingFragment
        compose.waitFor("the pending screen's view") { pending.view != null }
        assertEquals(View.GONE, pending.requireView().findViewById<View>(R.id.toolbar_content_view_2).visibility)
    }
}
