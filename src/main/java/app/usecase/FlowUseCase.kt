/*
 * Subclasses build the flow in execute, and callers use invoke. invoke applies flowOn, so the
 * upstream work runs on the dispatcher while collection stays in the caller's context.
 */
package app.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * A use case whose work is a flow; invoking it runs [execute]'s flow on the given dispatcher.
 */
abstract class FlowUseCase<in P, R>(private val dispatcher: CoroutineDispatcher) {
    operator fun invoke(parameters: P): Flow<R> = execute(parameters).flowOn(dispatcher)

    abstract fun execute(parameters: P): Flow<R>
}
