package network

// Generic result wrapper holding either data or an error message and code
sealed class ApiResult<out data, out message, out code> {
    /**
     * Success fills only the data slot; the message and code slots are Nothing, so it fits any
     * ApiResult.
     */
    data class Success<data : Any>(val rData: data) : ApiResult<data, Nothing, Nothing>()
    /**
     * The message and code parameters go unused; the text and number always arrive as String and
     * Int.
     */
    data class Error<message, code>(val rMessage: String, val rCode: Int) : ApiResult<Nothing, message, code>()
}
