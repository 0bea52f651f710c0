/*
 * Feeds a made-up push into OneSignal's receive path from inside the SDK's package. It sets up the
 * service extension named in the manifest, builds a payload around the given id and data, wraps it
 * in a notification controller, and hands the controller's received event to the SDK's
 * remote-notification handler.
 */
package com.onesignal

import android.content.Context
import org.json.JSONObject

/**
 * A push as OneSignal's notification worker hands it on (the FCM receiver and the worker need the
 * SDK's app id and Google Play services): the SDK takes its handler from the app's manifest
 * (com.onesignal.NotificationServiceExtension) and gives it the received notification's event.
 */
object OneSignalPush {
    fun receive(context: Context, id: String, additionalData: JSONObject) {
        OSNotificationController.setupNotificationServiceExtension(context)
        // The id goes under "i" and the caller's data under "a", inside a custom object.
        val custom = JSONObject().put("i", id).put("a", additionalData)
        // The custom object is put into the payload as a string, not as nested JSON.
        val payload = JSONObject().put("alert", "Bazaar").put("custom", custom.toString())
        val controller = OSNotificationController(context, OSNotification(payload), payload, false, false, null)
        OneSignal.remoteNotificationReceivedHandler.remoteNotificationReceived(context, controller.notificationReceivedEvent)
    }
}
