package common

import android.content.Context

/**
 * System-service lookup used by the application start.
 */
object AddCardErrorScreen {

    /**
     * The notification manager of [context], or null when there is no context or the platform has
     * no such service.
     */
    @JvmStatic
    fun notificationService(context: Context?): Any? =
        context?.getSystemService(Context.NOTIFICATION_SERVICE)
}
