/*
 * Shows the guest profile message above a login button, centred on the screen, and reports the tap
 * as an event instead of navigating itself.
 */
package profileviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import bazaar.tech.com.R
import homeaction.HomeAction
import theme.AppDimens
import theme.AppTypography

/**
 * The profile tab for a guest: what a login gives, and the login button, which sends
 * [HomeAction.LogInAction].
 */
@Composable
fun ProfileGuestView(onEvent: (HomeAction) -> Unit) {
    // Fills the whole screen and centres its children both ways, with a large margin on each side.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = AppDimens.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.Center centres each line; the column only centres the text block as a whole.
        Text(
            stringResource(R.string.profile_guest_message),
            textAlign = TextAlign.Center,
            style = AppTypography.body1,
        )
        // A fixed gap between the message and the button.
        Spacer(modifier = Modifier.height(AppDimens.large))
        // The button spans the padded width; whoever passed onEvent decides what LogInAction does.
        Button(onClick = { onEvent(HomeAction.LogInAction) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_guest_login))
        }
    }
}
