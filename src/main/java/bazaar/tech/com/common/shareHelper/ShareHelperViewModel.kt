package bazaar.tech.com.common.shareHelper

import analytics.EventLogger
import androidx.lifecycle.ViewModel

/**
 * It holds only the event logger and exposes no members of its own.
 */
internal class ShareHelperViewModel(
    private val eventLogger: EventLogger,
): ViewModel()
