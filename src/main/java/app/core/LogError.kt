/*
 * Writes one fixed error line, tagged with the caller's simple class name.
 */
package app.core

import android.util.Log

/**
 * Logs that a request made by the given component failed; nothing else is done about it.
 */
fun logError(source: Any) {
    Log.e(source.javaClass.simpleName, "Request failed")
}
