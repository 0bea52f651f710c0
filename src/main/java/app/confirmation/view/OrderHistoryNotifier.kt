/*
 * Builds, but does not post, a notification whose tap opens the order-history deep link in a fresh
 * task. The notification carries a title and an expanded text that combines the status and the
 * formatted order id.
 */
package app.confirmation.view

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat

fun createNotification(
    context: Context,
    orderId: String,
    statusText: String
): Notification {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("storefront-app://order-history-list-fragment")
    ).apply {
        // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK clears
        // any existing task for the target first.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    // FLAG_ONE_SHOT lets this pending intent be sent only once.
    val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    )

    val fullText =
        "${context.getString(R.string.your_order_status)} $statusText ${context.getString(R.string.order_id, orderId)}"

    return NotificationCompat.Builder(
        context,
        "com.example.storefront.basket.view.fragment"
    )
        .setSmallIcon(R.drawable.app_logo)
        .setContentTitle(context.getString(R.string.text_title))
        .setStyle(NotificationCompat.BigTextStyle().bigText(fullText))
        .setNumber(0)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()
}
