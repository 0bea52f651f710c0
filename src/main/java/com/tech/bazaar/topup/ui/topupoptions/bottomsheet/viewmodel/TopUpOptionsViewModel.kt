/*
 * Holds an analytics tracker, a nullable config use case and a user prefs store as public
 * properties, and declares no behaviour of its own.
 */
package com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel

import androidx.lifecycle.ViewModel
import app.topup.prefs.UserPrefsStore
import app.topup.config.TopUpConfigOptionUseCaseImpl
import analytics.AnalyticsTracker

class TopUpOptionsViewModel(
    val topUpEvents: AnalyticsTracker,
    val topUpRepository: TopUpConfigOptionUseCaseImpl?,
    val topUpSharedHelper: UserPrefsStore,
) : ViewModel() {

}
