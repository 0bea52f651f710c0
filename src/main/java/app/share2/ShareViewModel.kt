/*
 * Holds the analytics tracker that shareAction uses to log share clicks.
 */
package app.share2

import analytics6.AnalyticsTracker
import androidx.lifecycle.ViewModel

class ShareViewModel(
    val tracker: AnalyticsTracker
) : ViewModel()
