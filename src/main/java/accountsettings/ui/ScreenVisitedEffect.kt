/*
 * Logs a screen_visited analytics event, with type account_settings, once per entry into
 * composition.
 */
package accountsettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import state.AccountSettingsState

@Composable
fun ScreenVisitedEffect(state: AccountSettingsState) {
    // The constant Unit key runs this once, not on every recomposition.
    LaunchedEffect(Unit) {
        val brandHolder = state.brandHolder
        val params = HashMap<String, Any>()
        params["type"] = "account_settings"
        brandHolder.analytics.logEvent("screen_visited", params)
    }
}
