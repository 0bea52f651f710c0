/*
 * Base class whose subclasses decide where each log entry goes.
 */
package app.logging

abstract class Logger {
    /**
     * Writes one entry; only the exception may be null.
     */
    abstract fun log(severity: LogLevel, exception: Exception?, message: String, tag: String)
}
