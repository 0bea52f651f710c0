package domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose work is a flow of [UseCaseResult]s; [execute]'s flow runs on the given
 * dispatcher.
 */
abstract class ContentComposable<in P, R>(private val dispatcher: CoroutineDispatcher, private val retries: Int) {
    abstract fun execute(parameters: P): Flow<UseCaseResult<R>>

    operator fun invoke(parameters: P): Flow<UseCaseResult<R>> = execute(parameters).flowOn(dispatcher)
}
