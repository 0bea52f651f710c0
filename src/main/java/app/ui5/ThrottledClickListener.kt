package app.ui5

import android.os.SystemClock
import android.view.View

// Ignora cliques que chegam antes de passar intervalMillis desde o último aceite.
class ThrottledClickListener(
    val intervalMillis: Long,
    val action: () -> Any?
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click passes once elapsedRealtime exceeds intervalMillis.
     */
    var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) {
            return
        }
        action.invoke()
        // Read after action runs, so the interval counts from when the action finished.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
