/*
 * Base for use cases that return a flow. Subclasses write execute and callers go through invoke,
 * which applies flowOn so the flow's upstream work runs on the constructor's dispatcher while
 * collection stays in the caller's context.
 */
package domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose work is a flow of [UseCaseResult]s; [execute]'s flow runs on the given
 * dispatcher. The number its subclasses pass (1) is read by no file.
 */
abstract class ContentComposable<in P, R>(private val dispatcher: CoroutineDispatcher, @Suppress("UNUSED_PARAMETER") kind: Int) {
    abstract fun execute(parameters: P): Flow<UseCaseResult<R>>

    operator fun invoke(parameters: P): Flow<UseCaseResult<R>> = execute(parameters).flowOn(dispatcher)
}
