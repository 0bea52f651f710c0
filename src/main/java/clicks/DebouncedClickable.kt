/*
 * Adds a clickable that remembers when it last fired and compares each tap against that time.
 */
package clicks

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable that drops taps arriving within [debounceMillis] of the last accepted one; the first
 * tap always passes.
 */
fun Modifier.debouncedClickable(
    enabled: Boolean = true,
    debounceMillis: Long,
    onClick: () -> Unit,
): Modifier = composed {
    // Remembered across recompositions, so the timestamp survives them; 0 means nothing has been
    // accepted yet.
    var lastClick by remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = SystemClock.uptimeMillis()
        // uptimeMillis ignores wall-clock changes. With 500 ms, taps at 1000, 1300 and 1600 give
        // 1000 accepted, 1300 dropped and 1600 accepted.
        if (lastClick == 0L || now - lastClick >= debounceMillis) {
            lastClick = now
            onClick()
        }
    }
}
