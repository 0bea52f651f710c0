/*
 * Adapts a two-argument content lambda to the one-argument form by fixing the URI captured at
 * construction.
 */
package app.ui2

import android.net.Uri

import androidx.compose.runtime.Composable

internal class PermissionRequestContent(
    private val content: @Composable (Uri?, () -> Unit) -> Unit,
    private val uri: Uri?
) : @Composable (() -> Unit) -> Unit {

    @Composable
    override fun invoke(requestPermissions: () -> Unit) {
        content(uri, requestPermissions)
    }
}
