package bazaar.tech.com.network

import com.squareup.moshi.Json as j
import com.squareup.moshi.JsonClass as m_2

@m_2(generateAdapter = true)
class ErrorResponse {

    /**
     * These defaults apply whenever the matching key is missing from the response.
     */
    @j(name = "message")
    var message: String = ""
    @j(name = "errors")
    var errors: List<String> = listOf()

    @j(name = "code")
    var code: Int = 0

    @j(name = "values")
    var values: Map<String, String>? = null

    // Computed from the field-to-message pairs in values; has no backing field.
    @j(name = "violations")
    val violations: List<Violation>
        get() = values.orEmpty().map { (fieldName, message) -> Violation(fieldName, message) }


    @m_2(generateAdapter = true)
    data class Violation(
            @j(name = "fieldName")
            val fieldName: String = "",
            @j(name = "message")
            val message: String = ""
    )
}
