/*
 * Logs each uncaught coroutine exception with the Analytics tag, swallowing it without rethrowing.
 */
package app.analytics.impl

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * AnalyticsImpl passes CoroutineExceptionHandler's key so coroutines find this handler.
 */
class LogExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("Analytics", exception.message, exception)
    }
}
