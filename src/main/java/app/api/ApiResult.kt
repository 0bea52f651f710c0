/*
 * Models an API call's outcome as Success, with data and headers, or Error, with optional failure
 * details.
 */
package app.api

sealed interface ApiResult<out T> {
    data class Success<T>(
        val data: T,
        val headers: Map<String, List<String>> = emptyMap()
    ) : ApiResult<T>

    data class Error(
        val exception: Throwable? = null,
        val errorCode: String? = null,
        val httpCode: Int? = null,
        val isBadResponse: Boolean = false
    ) : ApiResult<Nothing> {
        fun getErrorMessage(): String {
            // Used when the exception is null or has no message.
            return exception?.message ?: "Unknown error"
        }
    }
}
