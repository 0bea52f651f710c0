/*
 * Holds two tax identifiers, ntn and strn, which default to empty strings and map to JSON keys of
 * the same names.
 */
package bazaar.tech.com.profileType.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TaxInfoDto(
    @Json(name = "ntn")
    val ntn: String = "",
    @Json(name = "strn")
    val strn: String = ""
)
