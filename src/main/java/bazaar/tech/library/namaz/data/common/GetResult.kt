/*
 * Wraps a list in ResultState, turning a thrown exception into Error with null data.
 */
package bazaar.tech.library.namaz.data.common

/**
 * Only exceptions thrown while running call are caught.
 */
suspend fun <T : Any> getResult(call: suspend () -> List<T>): ResultState<List<T>> = try {
    val response = call()
    val body = response
    ResultState.Success(body)
} catch (e: Exception) {
    error(e)
}

/**
 * Nothing inside the try can throw, so this always returns Success.
 */
fun <T : Any> getResult(list: List<T>): ResultState<List<T>> = try {
    ResultState.Success(list)
} catch (e: Exception) {
    error(e)
}

private fun <T : Any> error(exception: Exception): ResultState<T> {
    return ResultState.Error(data = null, exception = exception)
}
