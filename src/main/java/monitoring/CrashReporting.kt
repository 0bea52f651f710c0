package monitoring

/**
 * Reports a caught exception together with custom attributes (app.di10.CrashReporter sends them to
 * Crashlytics).
 */
interface CrashReporting {
    fun recordExceptionWithAttributes(exception: Exception, attributes: Map<String, Any>)
}
