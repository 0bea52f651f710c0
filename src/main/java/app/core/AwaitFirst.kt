/*
 * Yields one transformed value from the source flow's first item; an empty source makes collection
 * throw NoSuchElementException.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

object AwaitFirst {
    /** Emits [transform] of the first value [source] emits, then completes. */
    fun <T, R> transformFirst(source: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow {
        emit(transform(source.first()))
    }
}
