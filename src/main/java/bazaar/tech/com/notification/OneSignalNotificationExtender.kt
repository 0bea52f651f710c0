/*
 * Handles OneSignal remote notifications as they arrive, sorting them by the "message_type" value
 * in their additional data. "logs" completes the event with no notification and starts a log
 * upload on the log repository's scope. "order_status" posts the order number and statuses to a
 * shared LiveData holder. Fields are read through a helper that returns an empty string for
 * missing data, and any other exception in the body is logged.
 */
package bazaar.tech.com.notification

import android.content.Context

import app.sharing.App

import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal.OSRemoteNotificationReceivedHandler

import d8.OrderStatusHolder
import d8.OrderStatusUpdate

import k7.AppComponent

import kotlinx.coroutines.launch

import org.json.JSONObject

import s9.Logger

import dagger.hilt.android.EntryPointAccessors

import y5.LogRepository

class OneSignalNotificationExtender : OSRemoteNotificationReceivedHandler {
    private val logger = Logger("OneSignalNotificationExtender")

    /**
     * Resolved when the handler is constructed through the Hilt entry point, so App.instance must
     * already be set or the !! throws.
     */
    private val logRepository: LogRepository =
        EntryPointAccessors.fromApplication(App.instance!!, AppComponent::class.java).logRepository()

    override fun remoteNotificationReceived(context: Context?, event: OSNotificationReceivedEvent?) {
        // This !! sits outside the try block, so a null event throws to the caller instead of
        // being logged.
        val notification: OSNotification = event!!.notification

        logger.info("Notification received!")
        try {
            val additionalData = notification.additionalData

            // All four keys are read up front whatever the type, and absent ones come back as "".
            val messageType = getJsonStringOrEmpty("message_type", additionalData)
            val orderNumber = getJsonStringOrEmpty("order_number", additionalData)
            val orderStatus = getJsonStringOrEmpty("order_status", additionalData)
            val fulfillmentStatus = getJsonStringOrEmpty("fulfillment_status", additionalData)

            when (messageType) {
                "logs" -> {
                    // Completing with null tells OneSignal not to display this notification.
                    event.complete(null)
                    logRepository.scope.launch { logRepository.uploadLogs() }
                }

                "order_status" -> {
                    // postValue is used because this callback may not run on the main thread;
                    // observers get the update on the main thread.
                    OrderStatusHolder.orderStatusLiveData.postValue(
                        OrderStatusUpdate(
                            orderNumber = orderNumber,
                            orderStatus = orderStatus,
                            fulfillmentStatus = fulfillmentStatus
                        )
                    )
                }
            }
        } catch (x: Exception) {
            // Exceptions are logged and swallowed, so a failing notification does not crash the
            // handler.
            logger.delegate.error("An error has occurred", x)
            x.printStackTrace()
        }
    }

    companion object {
        /**
         * org.json getString converts non-string values to text, so {"order_number": 123} yields
         * "123". A missing key throws and gives "", and so does a null JSON object.
         */
        private fun getJsonStringOrEmpty(key: String, json: JSONObject?): String {
            return json?.let { ld ->
                try {
                    ld.getString(key)
                } catch (ex: Exception) {
                    return ""
                }
            } ?: ""
        }
    }
}
