/*
 * Holds mutable logging settings; @Volatile makes a write on one thread visible to reads on other
 * threads.
 */
package app.logging

class LogSettings {
    @Volatile
    open var severity: LogLevel? = null

    @Volatile
    open var loggers: List<Logger?>? = null
}
