/*
 * Three Compose tests run inside AppTheme. The no-internet screen follows
 * DefaultInternetConnectivityNotifier's status flow while Robolectric's ConnectivityManager shadow
 * turns the default network off and on. LoadingOverlay and MessageBanner both follow a single
 * mutable loading flag. PrimaryButton is clicked enabled and disabled. Each test sets its content
 * once, changes state from outside, and waits for the UI to settle before asserting.
 */
package app.ui.connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.coins.ui.LoadingOverlay
import buttons.PrimaryButton
import app.core.ContextProvider
import dev.garrafen.connectivity.tools.ContextProviderInitializer
import kotlinx.coroutines.runBlocking
import network.connectivity.ConnectivityStatus
import network.connectivity.DefaultInternetConnectivityNotifier
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import theme.AppColors
import theme.AppTheme

/** The no-internet screen, the loader, the banner and the shared button, inside the app's theme. */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun noInternetScreenShowsWhileTheConnectivitySourceSaysOffline() {
        // The app's connectivity source as its DI binds it (DispatcherAndConstantFactories), after the start-up
        // initializer; it watches the context ContextProvider keeps (the process's first: maybe an earlier test's).
        ContextProviderInitializer().create(ApplicationProvider.getApplicationContext<Context>())
        val context = ContextProvider.instance!!.context
        // The active network gets the INTERNET capability and is then marked inactive, which makes
        // the notifier first report Disconnected.
        val manager = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        manager.setNetworkCapabilities(context.getSystemService(ConnectivityManager::class.java).activeNetwork, online)
        manager.setDefaultNetworkActive(false)
        val notifier = DefaultInternetConnectivityNotifier.instance
        compose.setContent {
            // The status starts as null until the flow emits, so the screen stays hidden until a
            // Disconnected status arrives.
            val status by notifier.getStatusFlow().collectAsState(null)
            AppTheme {
                showNoInternetScreen("No internet", AppColors.background, AppColors.textPrimary, isNoInternetVisible = status == ConnectivityStatus.Disconnected)
            }
        }
        // waitUntil polls because the status reaches the composition through the flow, so an
        // assertion right after setContent could run before it arrives.
        compose.waitUntil { compose.onAllNodesWithText("No internet").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("No internet").assertIsDisplayed()

        // Once the default network is active again, the notifier's current status is Connected and
        // metered.
        manager.setDefaultNetworkActive(true)
        assertEquals(ConnectivityStatus.Connected(isMetered = true), runBlocking { notifier.getCurrentStatus() })

        // The screen is found by its noInternetScreen tag and must leave the tree, not just stop
        // being visible.
        compose.waitUntil { compose.onAllNodesWithTag("noInternetScreen").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun loaderCoversTheContentUntilLoadedAndTheBannerShowsItsMessage() {
        // Snapshot state read inside setContent, so assigning it below recomposes both the overlay
        // and the banner.
        var loading by mutableStateOf(true)
        compose.setContent {
            AppTheme {
                Box {
                    LoadingOverlay(loading, Modifier) { Text("Orders") }
                    // isShow is the negation of the same flag, so the banner appears only once
                    // loading ends.
                    MessageBanner.showMessage("Saved", isShow = !loading)
                }
            }
        }
        compose.onNodeWithTag("loading").assertIsDisplayed()
        // While loading, the overlay does not compose its content at all, so the Orders text is
        // absent from the tree, not just covered.
        compose.onNodeWithText("Orders").assertDoesNotExist()
        compose.onNodeWithText("Saved").assertDoesNotExist()

        loading = false
        // Lets the recomposition caused by the state change finish before the assertions below.
        compose.waitForIdle()

        compose.onNodeWithTag("loading").assertDoesNotExist()
        compose.onNodeWithText("Orders").assertIsDisplayed()
        compose.onNodeWithText("Saved").assertIsDisplayed()
    }

    @Test
    fun primaryButtonCallsBackOnlyWhileEnabled() {
        var clicks = 0
        compose.setContent {
            AppTheme {
                Column {
                    PrimaryButton("Confirm", onClick = { clicks++ })
                    // The disabled button adds 10, so any click reaching it would push the total
                    // away from 1.
                    PrimaryButton("Later", onClick = { clicks += 10 }, enabled = false)
                }
            }
        }

        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()
        // A click is still dispatched to the disabled node. The total of 1 below shows it never
        // reached that button's onClick.
        compose.onNodeWithText("Later").assertIsNotEnabled().performClick()

        assertEquals(1, clicks)
    }
}
