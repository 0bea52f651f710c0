/*
 * Covariant, so Error and NoInternet, typed Nothing, are valid as any ApiResult<T>.
 */
package app.network

/**
 * Outcome of a top-up config call: the data, a server or client error (message and backend code),
 * or no connection.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val message: String, val code: String? = null) : ApiResult<Nothing>()
    /**
     * A class, not an object, so match it with is rather than equality.
     */
    class NoInternet : ApiResult<Nothing>()
}
