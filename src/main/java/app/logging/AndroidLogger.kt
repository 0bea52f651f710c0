/*
 * Sends each log call to the android.util.Log method that matches its LogLevel, passing the
 * exception along when there is one. If that call throws, it falls back to ConsoleLogger with the
 * original arguments. The message goes through LogFormatter without severity or tag, because Log
 * takes the tag as its own argument.
 */
package app.logging

import android.util.Log

class AndroidLogger : Logger() {

    private val formatter = LogFormatter

    /**
     * Shares the LogFormatter object; unlike this class, the fallback prints severity and tag
     * inside the text, since console output has no separate tag field.
     */
    private val consoleLogger = ConsoleLogger( formatter )

    override fun log(severity: LogLevel, exception: Exception?, message: String, tag: String  ) {
        // With severity and tag both null, format returns the message unchanged, so Log shows just
        // the raw text.
        val androidLoggerMessage = formatter.format(null, null, message)
        try {
            if (exception == null) {
                when (severity) {
                    LogLevel.Verbose -> Log.v(tag, androidLoggerMessage)
                    LogLevel.Debug -> Log.d(tag, androidLoggerMessage)
                    LogLevel.Info -> Log.i(tag, androidLoggerMessage)
                    LogLevel.Warn -> Log.w(tag, androidLoggerMessage)
                    LogLevel.Error -> Log.e(tag, androidLoggerMessage)
                    LogLevel.Assert -> Log.wtf(tag, androidLoggerMessage)
                }
            } else {
                when (severity) {
                    LogLevel.Verbose -> Log.v(tag, androidLoggerMessage, exception)
                    LogLevel.Debug -> Log.d(tag, androidLoggerMessage, exception)
                    LogLevel.Info -> Log.i(tag, androidLoggerMessage, exception)
                    LogLevel.Warn -> Log.w(tag, androidLoggerMessage, exception)
                    LogLevel.Error -> Log.e(tag, androidLoggerMessage, exception)
                    LogLevel.Assert -> Log.wtf(tag, androidLoggerMessage, exception)
                }
            }
        } catch (e: Exception) {
            // Fall back to console output if android.util.Log fails.
            consoleLogger.log(severity, exception, message, tag)
        }
    }

}
