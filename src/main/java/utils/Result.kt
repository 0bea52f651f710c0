/*
 * Models an operation's state as loading, success with data, or error with an optional cause.
 */
package utils

sealed interface Result<out T> {
    object Loading : Result<Nothing>
    data class Success<T>(val data: T) : Result<T>
    data class Error(val exception: Throwable? = null) : Result<Nothing>
}
