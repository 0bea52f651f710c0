/*
 * Loading and Error are typed Nothing, so they fit a result of any type; Error's exception may be
 * null.
 */
package domain

/**
 * A use case's progress as its flow emits it: Loading first, then one Success or Error.
 */
sealed interface UseCaseResult<out T> {
    data object Loading : UseCaseResult<Nothing>

    data class Success<T>(val responseUri: T) : UseCaseResult<T>

    data class Error(val exception: Throwable?) : UseCaseResult<Nothing>
}
