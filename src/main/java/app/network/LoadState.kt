package app.network

/**
 * Loading, success and error states
 */
sealed interface LoadState<out T> {
  /**
   * Generic Success state
   */
  data class Success<T>(val data: T) : LoadState<T>

  /**
   * Error state, all fields default to null or false
   */
  data class Error(
      val exception: Throwable? = null, // error exception
      val errorCode: String? = null, // error code
      val httpCode: Int? = null, // HTTP status code
      val isBadResponse: Boolean = false // bad response
  ) : LoadState<Nothing>

  /**
   * Generic Loading state
   */
  data object Loading : LoadState<Nothing>
}
