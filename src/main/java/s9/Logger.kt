/*
 * Wraps logcat: each message goes to android.util.Log under the tag and, while an app instance
 * exists, is also appended to LogRepository.
 */
package s9

import android.util.Log
import app.sharing.App
import y5.LogRepository

/**
 * The app's tagged logger: each line goes to logcat and into the app's log, which
 * y5.LogRepository uploads when the backend asks for it (a "logs" push).
 */
class Logger(private val tag: String) {
    val delegate = Delegate()

    fun info(message: String) = delegate.info(message)

    inner class Delegate {
        fun info(message: String) {
            Log.i(tag, message)
            // For tag "Cart" and message "open", the stored line reads "I/Cart: open".
            write("I", message)
        }

        fun error(message: String, throwable: Throwable) {
            Log.e(tag, message, throwable)
            // The stack trace follows the message after a newline, so one error spans several
            // lines in the stored log.
            write("E", message + "\n" + Log.getStackTraceString(throwable))
        }
    }

    private fun write(level: String, message: String) {
        // While App.instance is null, lines reach logcat only and are not stored.
        App.instance?.let { LogRepository.append(it, "$level/$tag: $message") }
    }
}
