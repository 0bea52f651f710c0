package com.tech.bazaar.onboarding.view.retail

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import app.credit.pending.LendingDetailsFragment
import app.deeplink.model.User
import app.identity.HorecaFormFragment
import app.identity.IdentityBottomSheet
import bazaar.tech.com.StartTest
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.wallet.view.WalletFragment
import bazaar.tech.com.StartTestApplication.Companion.waitFor
import bazaar.tech.com.StartTestApplication.Companion.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Credit onboarding of a HORECA customer from the start: a signed-in restaurant whose lending status is NOT_STARTED
 * and whose national id and pictures are saved opens the wallet tab, Credit and the start screen's start; the
 * store form shows the business and the saved national id, Submit asks whether a separate owner runs the
 * business, No leads to the terms, and Apply submits the onboarding with the store and the saved pictures.
 */
@Config(qualifiers = "h1000dp")
class HorecaOnboardingStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The HORECA customer [phone] with a verified national id and pictures, signed in with the credit not started. */
    private fun signInHorecaCustomer(phone: String): String {
        val userId = backend.accounts.addUser(phone, "Ali", null, null).id
        backend.nationalIds.save(userId, "4210112345671", "front-1", "back-1", "VERIFIED")
        backend.nationalIds.saveSelfie(userId, "selfie-1")
        StartTestApplication.storeSignedIn(backend.accounts.issue(userId, phone, false), phone, User(userId = userId,
            firstName = "Ali", lastName = "Raza", phone = phone, company = "Karachi Grill", customerChannel = "HORECA",
            storeType = "RESTAURANT", status = "ACTIVE", nationalId = "4210112345671", cnicFrontImageId = "front-1",
            cnicBackImageId = "back-1", userSelfieImageId = "selfie-1", profileVerificationStatus = "VERIFIED"), "z-horeca")
        backend.lending.status(userId, "NOT_STARTED")
        // The device keeps the status the avail left (HomeActivity.setCreditStatus); the pager's steps read it.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("User", Context.MODE_PRIVATE).edit()
            .putString("creditStatusKey", "NOT_STARTED").commit()
        return userId
    }

    /** The wallet's "Credit", then the credit start's button: the pager, once its store form is resumed. */
    private fun openStoreForm(wallet: WalletFragment): LendingOnboardingViewPagerFragment {
        compose.waitForText("Credit")
        compose.onNodeWithText("Credit").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val start = wallet.parentFragmentManager.primaryNavigationFragment as LendingInitialFragment
        start.binding.bottomLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val forms = wallet.parentFragmentManager.primaryNavigationFragment as LendingOnboardingViewPagerFragment
        compose.waitFor("the store form") { forms.childFragmentManager.fragments.any { it is HorecaFormFragment && it.isResumed } }
        return forms
    }

    @Test
    fun theStoreFormSubmitsTheSavedNationalIdWithTheStore() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val userId = signInHorecaCustomer("03001234593")
        val wallet = StartTestApplication.openWallet(StartTestApplication.runningUser(userId))
        val forms = openStoreForm(wallet)

        // The store form: the business, the owner's name and the saved national id.
        compose.waitForText("Karachi Grill")
        compose.waitForText("Ali Raza")
        compose.waitForText("4210112345671")
        // The button sits below the pictures, near the page's bottom edge: its click action is run.
        compose.onNodeWithText(app.getString(R.string.submit_for_verification)).performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()

        // No separate owner: the terms follow.
        assertEquals("the pager stays on the store form", 0, forms.binding.pager.currentItem)
        compose.waitFor("the owner question") { forms.parentFragmentManager.fragments.any { it is IdentityBottomSheet && it.isResumed } }
        val sheet = forms.parentFragmentManager.fragments.first { it is IdentityBottomSheet } as IdentityBottomSheet
        sheet.binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitFor("the terms page") { forms.childFragmentManager.fragments.any { it is LendingDetailsFragment && it.isResumed } }
        val terms = forms.childFragmentManager.fragments.first { it is LendingDetailsFragment } as LendingDetailsFragment
        terms.requireView().findViewById<View>(R.id.button_text_view_1).performClick()
        compose.waitFor("the pending screen") {
            wallet.navController.currentDestination?.id == R.id.lending_success_fragment
        }

        assertEquals("PENDING_VERIFICATION", backend.lending.status(userId))
        val onboarding = backend.lending.onboarding(userId)!!
        @Suppress("UNCHECKED_CAST")
        val cnic = onboarding["nationalIdInfoDto"] as Map<String, Any?>
        assertEquals(listOf("4210112345671", "front-1", "back-1", "selfie-1"),
            listOf(cnic["nationalId"], cnic["frontImageId"], cnic["backImageId"], cnic["userImageId"]))
        @Suppress("UNCHECKED_CAST")
        val store = onboarding["storeInfoDto"] as Map<String, Any?>
        assertEquals("Karachi Grill", store["name"])
        assertEquals("RENTED", store["ownershipType"])
        assertEquals("Ali Raza", onboarding["name"])
        assertEquals("HORECA", onboarding["customerChannel"])
        assertEquals(null, onboarding["ownerDto"])
    }

    @Test
    fun theStoreFormComesBackAfterTheActivityIsRecreated() {
        val userId = signInHorecaCustomer("03001234594")
        val wallet = StartTestApplication.openWallet(StartTestApplication.runningUser(userId))
        openStoreForm(wallet)
        compose.waitForText("Karachi Grill")

        // A rotation: the system re-creates the activity and, from the saved state, the pager's store form.
        wallet.requireActivity().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForText("Karachi Grill")
    }
}
