/*
 * Receives a broadcast that carries a prebuilt Notification and posts it. On Android O and later
 * it first creates and configures a notification channel. It then reads the notification and its
 * id from the intent extras.
 */
package bazaar.tech.com.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import common.ChannelConfigurator
import common.FetchBannersContinuation

class NotificationPublisher : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O onwards
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = FetchBannersContinuation.createChannel()
            ChannelConfigurator.configure(channel)
            notificationManager.createNotificationChannel(channel)
        }
        val notification = intent.getParcelableExtra<Notification>("notification")
        // Falls back to id 1 when the extra is missing. Posting another notification with the same
        // id replaces the earlier one.
        val id = intent.getIntExtra("notification-id", 1)
        if (notification != null) {
            notificationManager.notify(id, notification)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
