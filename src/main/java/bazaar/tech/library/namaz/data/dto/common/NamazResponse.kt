/*
 * Wraps a response: a numeric code, status text and a list of T.
 */
package bazaar.tech.library.namaz.data.dto.common

data class NamazResponse<T>(
    val code: Int,
    val status: String,
    val data: ArrayList<T>,
)
