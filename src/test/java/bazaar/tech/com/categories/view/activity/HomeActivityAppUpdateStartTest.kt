package bazaar.tech.com.categories.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import bazaar.tech.com.BackendRule
import bazaar.tech.com.R
import bazaar.tech.com.StartTestApplication
import bazaar.tech.com.StartTestApplication.Companion.idleUntil
import bazaar.tech.com.dialog.BazaarGeneralDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.InstallErrorCode
import eventhandler.UpdateType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 28, in-app update, from the start: HomeActivity from the launcher intent takes the device's Play
 * Store (the factory's stand-in hands the app Play Core's FakeAppUpdateManager) and, on an update type
 * given to the home view model, checks for an update once online (ModeObserver, CheckInAppUpdateJob).
 * Nothing in the tree gives that type (the force-version check is in no file), so the test does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class HomeActivityAppUpdateStartTest {
    @get:Rule
    val backendRule = BackendRule()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val playStore get() = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager

    @After
    fun stop() {
        StartTestApplication.stopContainer()
    }

    private fun launch(type: UpdateType): HomeActivity {
        StartTestApplication.goOnline()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(HomeActivity::class.java, launch).setup().get()
        activity.getHomeViewModel().uiState.value = type
        return activity
    }

    private fun updateDialog(activity: HomeActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<BazaarGeneralDialog>().singleOrNull()

    @Test
    fun aFlexibleUpdateOfferedStartsPlaysFlowAndItsDownloadIsInstalled() {
        playStore.setUpdateAvailable(2)
        launch(UpdateType.FLEXIBLE)
        idleUntil { playStore.isConfirmationDialogVisible }
        assertTrue(playStore.isConfirmationDialogVisible)

        playStore.userAcceptsUpdate()
        playStore.downloadStarts()
        playStore.downloadCompletes()
        idleUntil { playStore.isInstallSplashScreenVisible }
        assertTrue(playStore.isInstallSplashScreenVisible)
    }

    @Test
    fun aForcedUpdateThatPlayCannotLookUpShowsTheUpdateDialogToTheStoreListing() {
        playStore.setInstallErrorCode(InstallErrorCode.ERROR_API_NOT_AVAILABLE)
        val activity = launch(UpdateType.IMMEDIATE)
        idleUntil { updateDialog(activity)?.dialog?.isShowing == true }
        val dialog = updateDialog(activity)!!
        assertEquals(activity.getString(R.string.update_app_title), dialog.binding.dialogTitle.text.toString())

        dialog.binding.dialogBtnPositive.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
    }

    @Test
    fun aForcedCheckWithNoUpdateShowsNothing() {
        playStore.setUpdateNotAvailable()
        val activity = launch(UpdateType.IMMEDIATE)
        idleUntil { false }
        assertFalse(playStore.isImmediateFlowVisible)
        assertEquals(null, updateDialog(activity))
        assertFalse(activity.isFinishing)
    }
}
