/*
 * At creation, asks the force-version check for an update type and publishes it through uiState;
 * failures are logged to analytics as generic exception events.
 */
package bazaar.tech.com.categories.viewmodel

import analytics.AnalyticsTracker
import app.categories.CategoryCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import user.repository.AppStorage
import user.repository.FireBaseGet
import device.status.NetworkConnectionUseCase
import eventhandler.UpdateType

class HomeViewModel(
    val fireBaseGet: FireBaseGet,
    val userPreferences: AppStorage,
    val analytics: AnalyticsTracker,
    val networkConnectionUseCase: NetworkConnectionUseCase,
) : ViewModel() {
    val uiState = MutableLiveData<UpdateType>()

    init {
        // The force-version check gives the home's in-app update check its type; a failed read sets none.
        FireBaseGet.checkForceCustomerVersion(object : CategoryCallback {
            // LiveData setValue must run on the main thread.
            override fun onUpdateType(type: UpdateType) = uiState.setValue(type)

            override fun onFailure(e: Exception) = logGenericException("FireBaseGet.checkForceCustomerVersion", e.message.toString())
        })
    }

    fun logGenericException(
        errorEvent: String,
        message: String,
    ) {
        // An exception with no message is logged with the text "null", because a null message is
        // turned into a string.
        val params = HashMap<String, Any?>()
        params["ErrorEvent"] = errorEvent
        params["Message"] = message
        analytics.logEvent("generic_exception_handling", params)
    }

    companion object {
        /**
         * As a companion field, this one value is shared by every instance for the life of the
         * process.
         */
        var lastSyncTime: Long = 0L
    }
}
