/*
 * Sealed result type handed to observers: Success carries data, Error an exception, Loading
 * optional data.
 */
package bazaar.tech.library.namaz.data.common

sealed class ResultState<out T : Any?> {
    data class Success<out T : Any?>(val data: T) : ResultState<T>()
    /**
     * data defaults to null so a failure can be reported with only its exception.
     */
    data class Error<out T : Any?>(
        val exception: Exception,
        val data: T? = null
    ) : ResultState<T>()

    data class Loading<out T : Any?>(val data: T? = null) : ResultState<T>()
}
