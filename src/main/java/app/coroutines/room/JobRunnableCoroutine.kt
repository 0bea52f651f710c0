/*
 * Coroutine body that runs the callable and resumes the given continuation with its result or with
 * the error thrown, so the suspended caller receives the outcome.
 */
package app.coroutines.room

import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class JobRunnableCoroutine(private val callable: Callable<Any?>, private val continuation: CancellableContinuation<Any?>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            continuation.resume(callable.call())
        } catch (throwable: Throwable) {
            // Catching Throwable hands errors of any kind to the waiting caller instead of failing
            // this coroutine.
            continuation.resumeWithException(throwable)
        }
    }

}
