/*
 * Runs the prayer alarm chain. setAlarm loads today's timings for the stored city on a worker
 * thread, finds the next prayer and sets one wake-up alarm carrying its name. onReceive posts the
 * notification and calls setAlarm again, so each alarm schedules the following one. cancelAlarm
 * removes the pending alarm.
 */
package bazaar.tech.library.namaz.app.scheduler

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import bazaar.tech.library.namaz.R
import bazaar.tech.library.namaz.app.common.DateUtil
import bazaar.tech.library.namaz.app.common.LibrarySettings
import bazaar.tech.library.namaz.app.common.NamazLibraryConstants
import bazaar.tech.library.namaz.app.common.PrayerUtils
import bazaar.tech.library.namaz.app.di.LibraryModule
import bazaar.tech.library.namaz.data.mappers.convert
import bazaar.tech.library.namaz.data.mappers.map

/**
 * The prayer alarm: set for the next prayer of the stored city's day (from the library's store); when it goes off it
 * posts a notification that opens the host's `bazaar-library://namaz` link, and sets the next one.
 */
class SalaatAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists does nothing, so doing it on every alarm is
        // allowed.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Namaz", NotificationManager.IMPORTANCE_HIGH))
        val name = intent.getStringExtra(NamazLibraryConstants.NAMAZ_NAME_EXTRA)
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(NamazLibraryConstants.NAMAZ_NOTIFICATION_RECEIVER))
            .putExtra(NamazLibraryConstants.NAMAZ_NAME_EXTRA, name)
        // A fixed id of 1 makes each prayer's notification replace the last one.
        manager.notify(
            1, NotificationCompat.Builder(context, CHANNEL).setSmallIcon(R.drawable.sehri).setContentTitle("$name ka waqt")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE)).build()
        )
        setAlarm(context)
    }

    fun setAlarm(context: Context) {
        val app = context.applicationContext
        // Runs off the calling thread because the timing read is synchronous.
        Thread {
            val today = LibraryModule(app).namazRepository
                .getNamazTimingSync(DateUtil.getDateString(), LibrarySettings.getInstance(app)["CITY"]).firstOrNull()
            // If there is no record for today, no next prayer or no timestamp, no alarm is set,
            // which ends the chain until setAlarm is called again.
            val prayer = today?.let { PrayerUtils.findNextPrayer(it.map().convert()) } ?: return@Thread
            app.getSystemService(AlarmManager::class.java)
                .set(AlarmManager.RTC_WAKEUP, prayer.timestamp ?: return@Thread, alarm(app, prayer.name))
        }.start()
    }

    fun cancelAlarm(context: Context) =
        context.getSystemService(AlarmManager::class.java).cancel(alarm(context.applicationContext, null))

    /**
     * Request code 0 and the same target make every call yield the same PendingIntent, because
     * extras are not compared. FLAG_UPDATE_CURRENT swaps in the new name, and cancelAlarm with a
     * null name still matches the alarm that was set.
     */
    private fun alarm(context: Context, name: String?) = PendingIntent.getBroadcast(
        context, 0, Intent(context, SalaatAlarmReceiver::class.java).putExtra(NamazLibraryConstants.NAMAZ_NAME_EXTRA, name),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    private companion object {
        const val CHANNEL = "namaz"
    }
}
