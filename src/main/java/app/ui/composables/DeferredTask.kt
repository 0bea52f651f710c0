package app.ui.composables

import analytics6.AppEvent
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.permission.ui.PermissionFragment
import java.util.HashMap

/**
 * Runs one of several deferred operations selected by kind; target must match the branch's
 * expected type or invoke throws ClassCastException. The kind the app creates is 3, the rationale
 * screen's "Maybe later" (PermissionFragment); the other kinds are in DeferredTaskUnused.
 */
class DeferredTask(
        private val target: Any?,
        private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val fragment = target as PermissionFragment
        // Reading the view model value forces its lazy creation if not yet created.
        val value = fragment.viewModel.value
        val analytics = value.analytics
        val updatedEventDefinition = HashMap<String, Any>()
        // Records the rationale skip with an empty property map before marking the
        // permission handled.
        val appEvent = AppEvent("notification_rationale_ui_skip", updatedEventDefinition)
        analytics.tracker.track(appEvent)
        val activity = fragment.activity
        // Assumes the fragment is attached to a HomeActivity; detached or other hosts fail
        // the cast.
        val homeActivity = activity as HomeActivity
        homeActivity.markNotificationPermissionHandled()
        return Unit
    }
}
