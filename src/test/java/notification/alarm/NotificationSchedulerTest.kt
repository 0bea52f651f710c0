package notification.alarm

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationSchedulerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val scheduler = NotificationScheduler(alarmManager, context)

    @Test
    fun scheduledReminderIsPostedWhenItsAlarmFires() {
        scheduler.scheduleNotification(scheduler.getNotification("Basket", "Your basket is waiting", "into_confirmation"), 60_000)

        val alarm = shadowOf(alarmManager).nextScheduledAlarm!!
        alarm.operation!!.send()
        ShadowLooper.idleMainLooper()

        val posted = shadowOf(notificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Basket", shadowOf(posted[0]).contentTitle)
    }

    @Test
    fun cancelFindsTheScheduledAlarm() {
        val notification = scheduler.getNotification("Basket", "", "into_confirmation")
        scheduler.scheduleNotification(notification, 60_000)

        scheduler.cancelNotification(notification)

        assertNull(shadowOf(alarmManager).nextScheduledAlarm)
    }
}
