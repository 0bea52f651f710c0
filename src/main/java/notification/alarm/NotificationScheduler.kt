/*
 * Builds a tap-to-open reminder notification and schedules or cancels an alarm that later
 * broadcasts it to NotificationPublisher. The context and alarm manager come from the constructor
 * and are shared by all methods. Scheduling and cancelling both take their PendingIntent from
 * alarmIntent.
 */
package notification.alarm

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import bazaar.tech.com.R
import bazaar.tech.com.notification.NotificationPublisher
import common.FetchBannersContinuation

class NotificationScheduler {
    lateinit var context: Context
    lateinit var alarmManager: AlarmManager

    constructor(alarmManager: AlarmManager, context: Context) {
        this.alarmManager = alarmManager
        this.context = context
    }

    /**
     * Builds the reminder on the app's channel; tapping it opens the app's launch activity with the
     * given flag as the "flag" extra (BasketFragment reads "into_confirmation").
     */
    fun getNotification(title: String, content: String, flag: String): Notification {
        val context = this.context
        // Falls back to an empty Intent when the package has no launch activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        launch.putExtra("flag", flag)
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so building another
        // notification overwrites its extras, and earlier notifications then open with the newest
        // flag.
        val contentIntent = PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(context, FetchBannersContinuation.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Posts the notification through NotificationPublisher after the delay; uses the same request
     * code, component and flags as cancelNotification so a later cancel finds this alarm.
     */
    fun scheduleNotification(notification: Notification, delayMillis: Long) {
        // Elapsed realtime counts from boot including sleep, so a delay of 60000 fires about a
        // minute later whatever the wall clock does, and the WAKEUP type wakes the device to
        // deliver it.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis, alarmIntent(notification))
    }
    fun cancelNotification(notification: Notification) {
        alarmManager.cancel(alarmIntent(notification))
    }

    private fun alarmIntent(notification: Notification): PendingIntent {
        val context = this.context
        val event = Intent(context, NotificationPublisher::class.java)
        event.putExtra("notification-id", 1)
        event.putExtra("notification", notification)
        // FLAG_IMMUTABLE exists only from API 23, so older versions use update-current alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }   else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Extras are ignored when pending intents are matched, so each new schedule reuses this
        // intent and replaces the earlier alarm together with its notification extra.
        return PendingIntent.getBroadcast(context, 0, event, flag)
    }
}
