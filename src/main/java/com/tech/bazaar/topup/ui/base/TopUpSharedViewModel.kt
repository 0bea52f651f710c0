package com.tech.bazaar.topup.ui.base

import topup.address.AddressUseCaseImpl
import androidx.lifecycle.ViewModel
import coin.CoinProvider
import app.topup.config.TopUpConfigOptionUseCaseImpl
import app.model3.BaseEvent
import options.TopUpOptionsState
import app.search.ProductSearchService
import tracking.AnalyticsTracker

class TopUpSharedViewModel(
    val coinProvider: CoinProvider,
    val topUpRepository: ProductSearchService,
    val userWalletUseCase: AddressUseCaseImpl,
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
        val option = selectedOptionProvider.selectedOption()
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
            topUpEvents.analytics.logEvent(BaseEvent("digital_topup_trx_error_btn", params))
        }
    }
}
