/*
 * Draws a centered column of three rows: a terms link and a logout link that each forward a
 * HomeAction through onEvent, and a version line that shows profile.buildNumber. The composable
 * holds no state, so the caller's onEvent handler does all navigation and logout work.
 */
package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.AccountMenuItem
import app.profile.AppProfile
import homeaction.HomeAction
import theme.AppColors.actionText as ActionTextColor

@Composable
fun NavigationSection(profile: AppProfile, onEvent: (HomeAction) -> Unit) {
    // The outer padding adds to each row's own 16dp, so every row's content sits 32dp in from the
    // horizontal edges.
    Column (
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The terms row reports its menu item as a page to open (app/compose2/NavigationClickAction).
        Text(
            stringResource(R.string.terms_and_conditions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { onEvent(HomeAction.NavigateToPageAction(AccountMenuItem.TERMS_CONDITIONS)) },
            color = ActionTextColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        // Logout goes out as a plain action with no payload, and this composable neither confirms
        // nor waits for it.
        Text(
            stringResource(R.string.logout),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable { onEvent(HomeAction.LogoutAction) },
            color = ActionTextColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )

        // This row has no clickable modifier, so it only informs, and its gray 12sp text sets it
        // apart from the links. buildNumber fills the format argument of app_version.
        Text(
            stringResource(R.string.app_version, profile.buildNumber),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color.Gray,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}
