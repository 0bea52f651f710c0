/*
 * Supplies the id, the name and the construction of the app's default-importance notification
 * channel.
 */
package common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the app's notification channel, the one its own notifications are posted to.
 */
object FetchBannersContinuation {

    /** The channel id order notifications are built with (see OrderHistoryNotifier). */
    const val CHANNEL_ID = "com.example.storefront.basket.view.fragment"

    /**
     * Shown to the user in the system's notification settings.
     */
    const val CHANNEL_NAME = "General"

    /**
     * The importance set here is fixed once the channel is registered; after that, only the user
     * can change it.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
}
