/*
 * Shows the notification rationale sheet in Compose. Its allow action asks the activity for the
 * permission, and its dismiss action runs a deferred task with this fragment.
 */
package bazaar.tech.com.permission.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.animation.HomeActivityAction
import app.animation.showRationaleSheet
import app.ui.composables.DeferredTask

/**
 * The notification rationale (blockFragment, opened by HomeActivity.checkNotificationPermission after a
 * refusal): "Allow" asks for the permission again (HomeActivityAction), "Maybe later" tracks the skip
 * and closes the screen for good (DeferredTask kind 3). The view model comes from the activity's Hilt
 * factory.
 */
class PermissionFragment : Fragment() {

    /**
     * Scoped to the activity, so the sheet and the activity share one view model instance.
     */
    val viewModel: Lazy<PermissionViewModel> = activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The sheet gets two actions: the permission request built on the current context, and
            // the deferred task that runs when the sheet is dismissed.
            setContent { showRationaleSheet(HomeActivityAction(requireContext()) {}) { DeferredTask(this@PermissionFragment, 3)() } }
        }
}
