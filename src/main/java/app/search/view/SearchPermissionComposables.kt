package app.search.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The title and the message of the settings prompt (SettingsPromptDialog). */
object SearchPermissionComposables {
    val permissionRequiredContent: @Composable () -> Unit = { Text("Permission Required") }

    val permissionMessageContent: @Composable () -> Unit = {
        Text("This app requires certain permissions to function properly. Please enable them in the app settings.")
    }
}
