package notification.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import bazaar.tech.com.notification.NotificationPublisher

class NotificationScheduler {
    lateinit var context: Context
    lateinit var alarmManager: AlarmManager
    /**
     * Cancelling only works if the PendingIntent matches the one used when scheduling: same
     * request code 0, same component and same flags. Extras are not compared when intents are
     * matched, so the notification extra does not help find the alarm.
     */
    fun cancelNotification(notification: Notification) {
        val context = this.context
        val event = Intent(context, NotificationPublisher::class.java)
        event.putExtra("notification-id", 1)
        event.putExtra("notification", notification)
        // The flag value depends on the API level and must match the scheduling side, or
        // getBroadcast will not return the existing intent.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            201326592
        }   else {
            134217728
        }
        val pendingIntent = PendingIntent.getBroadcast(context, 0, event, flag)
        alarmManager.cancel(pendingIntent)
    }
}
