/*
 * Bridges ExceptionLogger to attribute-based crash reporting. Implementers write only
 * recordExceptionWithAttributes. The inherited log forwards to it, first wrapping any Throwable
 * that is not an Exception (an Error, for example) in a new Exception.
 */
package monitoring

import core.ExceptionLogger

/**
 * Reports a caught exception together with custom attributes (app.di10.CrashReporter sends them to
 * Crashlytics).
 */
interface CrashReporting : ExceptionLogger {
    fun recordExceptionWithAttributes(exception: Exception, attributes: Map<String, Any>)

    /** As an ExceptionLogger (HttpErrorInterceptor): the failure is reported with its data. */
    override fun log(exception: Throwable, data: Map<String, Any>) =
        recordExceptionWithAttributes(exception as? Exception ?: Exception(exception), data)
}
