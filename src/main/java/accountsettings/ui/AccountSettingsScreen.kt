/*
 * Draws the settings options as a full-size column of two tappable text rows, each calling its own
 * callback. @JvmStatic lets the Java content class call show directly on the object.
 */
package accountsettings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bazaar.tech.com.R

/**
 * The account settings screen: its two options, delete account and logout.
 */
object AccountSettingsScreen {
    @JvmStatic
    @Composable
    fun show(onDeleteAccount: () -> Unit, onLogout: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            // clickable comes before padding, so the 16dp padding is part of the tap area across
            // the full width.
            Text(stringResource(R.string.delete_account), Modifier.fillMaxWidth().clickable(onClick = onDeleteAccount).padding(16.dp))
            Text(stringResource(R.string.logout), Modifier.fillMaxWidth().clickable(onClick = onLogout).padding(16.dp))
        }
    }
}
