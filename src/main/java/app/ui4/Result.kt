/*
 * Outcome of a load: either a list of items or a failure with an optional cause.
 */
package app.ui4

sealed interface Result<out T> {

    data class Success<T>(val data: ArrayList<T>) : Result<T>

    /**
     * Typed on Nothing, so with the out variance one Error fits any Result<T>.
     */
    data class Error(val exception: Throwable? = null) : Result<Nothing>

}
