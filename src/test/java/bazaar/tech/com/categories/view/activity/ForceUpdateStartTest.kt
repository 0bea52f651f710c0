/*
 * Each test writes a forced version into one Firestore document, signs a store customer in and
 * launches home. It then reads the home view model's update type and the activity's
 * BazaarGeneralDialog fragments. start must run before any check, and noForcedVersion resets the
 * document after every test.
 */
package bazaar.tech.com.categories.view.activity

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTest
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.fingerTap
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.dialog.BazaarGeneralDialog
import com.google.firebase.firestore.FirebaseFirestore
import eventhandler.UpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The forced update from the start: the home view model reads the forced version (Firestore "App Version" / "Force Customer App
 * Version", seeded in the stand-in) against the app's version code 101412 and gives the in-app update check its type.
 * Play's update manager is the real library: under Robolectric it reaches no Play Store, so its lookup fails; for a
 * forced update that shows the update dialog (its button opens the store's page), for an optional one nothing.
 */
class ForceUpdateStartTest : StartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Resolved from the default Firestore for each test instance; set() replaces the whole
     * document, so the empty map drops version_code.
     */
    private val versionDocument = FirebaseFirestore.getInstance().collection("App Version").document("Force Customer App Version")

    // The stand-in's store outlives the test: later starts find no forced version.
    @After
    fun noForcedVersion() {
        versionDocument.set(mapOf())
    }

    private fun start(forcedVersion: Long): HomeActivity {
        versionDocument.set(mapOf("version_code" to forcedVersion))
        StartTestApplication.signInStore(backend, backend.accounts.addUser("03001234581", "Ali", null, null))
        return StartTestApplication.launchHome(StartTestApplication.signedIn).get()
    }

    private fun dialogs(activity: HomeActivity) = activity.supportFragmentManager.fragments.filterIsInstance<BazaarGeneralDialog>()

    @Test
    fun belowTheForcedVersionTheUpdateDialogOpensTheStore() {
        // 101413 is above the app's 101412, so the type is IMMEDIATE and the failed lookup brings
        // up the dialog.
        val activity = start(101413)
        idleUntil { dialogs(activity).isNotEmpty() }
        assertEquals(UpdateType.IMMEDIATE, activity.getHomeViewModel().uiState.value)
        val dialog = dialogs(activity).single()
        assertEquals(activity.getString(R.string.update_app_title), dialog.binding.dialogTitle.text.toString())
        dialog.binding.dialogBtnPositive.fingerTap()
        // Robolectric records started activities; the next one is the intent the positive button
        // sent.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun atTheForcedVersionNoDialogShows() {
        // Equal to the app's version is not below it, so the type is FLEXIBLE.
        val activity = start(101412)
        idleUntil { activity.getHomeViewModel().uiState.value == UpdateType.FLEXIBLE }
        // The check's lookup fails as in the forced case; the optional update ignores it.
        assertThrows(AssertionError::class.java) { idleUntil { dialogs(activity).isNotEmpty() } }
    }
}
