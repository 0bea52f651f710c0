/*
 * Models an error body whose mutable fields default to an empty message, an empty error list, code
 * 0 and null values. Violations are built from values on every read, one for each map entry. A
 * Violation fills in any missing string with empty text.
 */
package bazaar.tech.com.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ErrorResponse {

    @Json(name = "message")
    var message: String = ""
    @Json(name = "errors")
    var errors: List<String> = listOf()

    @Json(name = "code")
    var code: Int = 0

    @Json(name = "values")
    var values: Map<String, String>? = null

    // Computed from the field-to-message pairs in values; has no backing field.
    @Json(name = "violations")
    val violations: List<Violation>
        get() = values.orEmpty().map { (fieldName, message) -> Violation(fieldName, message) }


    @JsonClass(generateAdapter = true)
    data class Violation(
            @Json(name = "fieldName")
            val fieldName: String = "",
            @Json(name = "message")
            val message: String = ""
    )
}
