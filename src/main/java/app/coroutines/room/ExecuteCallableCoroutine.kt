/*
 * Coroutine body that runs the callable and returns its result; anything call throws propagates to
 * the caller.
 */
package app.coroutines.room

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope

internal class ExecuteCallableCoroutine(private val callable: Callable<Any?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = callable.call()
}
