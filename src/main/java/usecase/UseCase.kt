/*
 * Callers invoke a use case like a function. The call moves to the dispatcher given at
 * construction, runs execute there, and returns its ApiResult to the caller's context.
 */
package usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import network.connectivity.ApiResult

/**
 * A one-shot use case: a call runs [execute] on the given dispatcher and gives its outcome.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): ApiResult<R> =
        withContext(coroutineDispatcher) { execute(parameters) }

    /**
     * This already runs on the use case's dispatcher, so implementations need not switch again.
     * Exceptions it throws are not caught here and reach the caller.
     */
    protected abstract suspend fun execute(parameters: P): ApiResult<R>
}
