/*
 * Fills in the user-visible description of the general notification channel.
 */
package common

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Sets what the user sees for the app's notification channel before it is registered.
 */
object ChannelConfigurator {

    /**
     * NotificationChannel exists only from API 26, so callers must check the version first.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configure(channel: NotificationChannel) {
        channel.description = "Notification channel for general PNs"
    }
}
