/*
 * A ViewModel that receives an EventLogger through its constructor and declares no members of its
 * own.
 */
package bazaar.tech.com.common.shareHelper

import logging.EventLogger
import androidx.lifecycle.ViewModel

internal class ShareHelperViewModel(
    private val eventLogger: EventLogger,
): ViewModel()
