/*
 * Builds LiveData that emits Loading, then mirrors the database query as Success.
 * performGetOperation also runs the network call on the IO dispatcher. Its result is only saved
 * through saveCallResult, so observers see fresh data when the database LiveData emits again. A
 * network Error is emitted once, and then the database source is attached again.
 */
package bazaar.tech.library.namaz.data.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import kotlinx.coroutines.Dispatchers

inline fun <T, A> performGetOperation(
    crossinline databaseQuery: () -> LiveData<T>,
    crossinline networkCall: suspend () -> ResultState<A>,
    crossinline saveCallResult: suspend (A) -> Unit
): LiveData<ResultState<T>> =
    liveData(Dispatchers.IO) {
        emit(ResultState.Loading())
        val source: LiveData<ResultState<T>> = databaseQuery.invoke().map { ResultState.Success(it) }
        emitSource(source)

        when (val responseStatus = networkCall.invoke()) {
            is ResultState.Success -> {
                // No value is emitted here; new rows arrive through the attached source.
                saveCallResult.invoke(responseStatus.data)
            }
            is ResultState.Error -> {
                // emit removes the source added by emitSource, so the next line adds it back to
                // keep following the database.
                emit(ResultState.Error(responseStatus.exception))
                emitSource(source)
            }
            is ResultState.Loading -> {}
        }
    }

inline fun <T> performSearchOperation(
    crossinline databaseQuery: () -> LiveData<T>
): LiveData<ResultState<T>> =
    liveData(Dispatchers.IO) {
        emit(ResultState.Loading())
        val source: LiveData<ResultState<T>> = databaseQuery.invoke().map { ResultState.Success(it) }
        emitSource(source)
    }
