/*
 * A lookup ends as Success with a list of data, or as Error with an optional cause.
 */
package geocoder

sealed class GeocodeResult<out T> {

    data class Success<out T>(val data: List<T>?): GeocodeResult<T>()

    data class Error(val throwable: Throwable? = null): GeocodeResult<Nothing>()
}
