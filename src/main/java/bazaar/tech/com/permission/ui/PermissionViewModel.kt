package bazaar.tech.com.permission.ui

import analytics.AnalyticsManager
import androidx.lifecycle.ViewModel

/**
 * The notification rationale screen's view model: the analytics its "Maybe later" tracks through.
 */
class PermissionViewModel(val analytics: AnalyticsManager) : ViewModel()
