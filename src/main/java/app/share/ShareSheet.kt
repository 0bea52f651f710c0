/*
 * Shows the sharing detail as an Android view only while the status is Dispatched. The factory
 * builds a ShareDetailView whose share action carries that status, the provider authority and
 * onShared.
 */
package app.share

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ShareSheet(
    shareState: ShareStatus,
    fileProvider: String,
    onShared: () -> Unit
) {
    // Any other status draws nothing.
    if (shareState is ShareStatus.Dispatched) {
        val shareSheet = { ctx: Context ->
            val details = shareState.details
            ShareDetailView(details, ctx, WhatsAppShareAction(shareState, ctx, fileProvider, onShared))
        }
        AndroidView(factory = shareSheet)
    }
}
