/*
 * Maps five severity levels onto android.util.Log constants, from VERBOSE (2) up to ERROR (6).
 */
package logging

import android.util.Log

/**
 * How much the SDKs set up at start log; [priority] is the matching android.util.Log priority.
 */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
