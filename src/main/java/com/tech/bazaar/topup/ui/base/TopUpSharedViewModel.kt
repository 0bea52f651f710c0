package com.tech.bazaar.topup.ui.base

import androidx.lifecycle.ViewModel
import app.topup.config.TopUpConfigOptionUseCaseImpl
import app.topup.data.TopUpOptionsState
import topupwallet.TopUpWalletUseCase
import analytics.AnalyticsTracker

/**
 * The top-up screens' shared state. The coin and balance providers the component passes are the
 * top-up options' state itself (their wrappers are in no file); the wallet use case holds the
 * top-up preferences.
 */
class TopUpSharedViewModel(
    val coinProvider: TopUpOptionsState,
    val topUpRepository: TopUpWalletUseCase,
    val userWalletUseCase: TopUpOptionsState,
    val topUpEvents: AnalyticsTracker,
    val errorHandler: TopUpConfigOptionUseCaseImpl,
    val selectedOptionProvider: TopUpOptionsState
): ViewModel()
{

    /**
     * Starts false on every new instance.
     */
    var dataLoaded = false

    // Logs a click on the error button of a failed top-up for the selected option
    fun trackErrorButtonClick(requestedAmount: String?, errorCode: Int?) {
        // Nothing is logged when no option is selected.
        val option = selectedOptionProvider.local.preferences.selectedOption
        if (option != null) {
            val optionName = option.optionName
            // LinkedHashMap keeps parameters in insertion order: type, requestedAmount, then the
            // optional error code.
            val params = LinkedHashMap<String, Any?>()
            params["type"] = optionName
            params["requestedAmount"] = requestedAmount
            if (errorCode != null) {
                // Added only when an error code is known, so events without one carry no null
                // entry.
                params["BCA_ErrorCode"] = errorCode
            }
            topUpEvents.logEvent("digital_topup_trx_error_btn", params)
        }
    }
}
