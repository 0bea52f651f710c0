/*
 * Both methods work on the TrueTime library's shared state, which sync() sets up and the static
 * now() checks before reading, so callers need no instance to read the time.
 */
package app.truetime

import com.instacart.library.truetime.TrueTime
import java.util.Date

/**
 * Network time for event timestamps: sync() asks the NTP server; now() is the synced time, or the
 * device clock while no sync has succeeded.
 */
class TrueTimeClient {

    fun sync() {
        TrueTime.build().withNtpHost("time.google.com").initialize()
    }

    companion object {
        @JvmStatic
        fun now(): Date = if (TrueTime.isInitialized()) TrueTime.now() else Date()
    }
}
