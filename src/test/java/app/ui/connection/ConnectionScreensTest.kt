package app.ui.connection

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import buttons.PrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppColors
import theme.AppTheme

/** The no-internet screen and the shared button, inside the app's theme. */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreensTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun noInternetScreenFollowsTheOfflineFlag() {
        var offline by mutableStateOf(true)
        compose.setContent {
            AppTheme {
                showNoInternetScreen("No internet", AppColors.background, AppColors.textPrimary, isNoInternetVisible = offline)
            }
        }
        compose.onNodeWithText("No internet").assertIsDisplayed()

        offline = false
        compose.waitForIdle()

        compose.onNodeWithTag("noInternetScreen").assertDoesNotExist()
    }

    @Test
    fun primaryButtonCallsBackOnlyWhileEnabled() {
        var clicks = 0
        compose.setContent {
            AppTheme {
                Column {
                    PrimaryButton("Confirm", onClick = { clicks++ })
                    PrimaryButton("Later", onClick = { clicks += 10 }, enabled = false)
                }
            }
        }

        compose.onNodeWithText("Confirm").assertIsEnabled().performClick()
        compose.onNodeWithText("Later").assertIsNotEnabled().performClick()

        assertEquals(1, clicks)
    }
}
