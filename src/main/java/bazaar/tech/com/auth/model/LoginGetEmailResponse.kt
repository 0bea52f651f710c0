/*
 * Holds a decoded response whose data carries a user's email, numeric id, phone, first and last
 * name and company, next to a message and a success flag, with each property mapped by its @Json
 * name.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.Json

data class LoginGetEmailResponse(

    @Json(name = "data")
    val data: Data,

    @Json(name = "message")
    val message: String,

    @Json(name = "success")
    val success: Boolean
) {
    data class Data(
        @Json(name = "email")
        val email: String,

        @Json(name = "id")
        val id: Long,

        @Json(name = "phone")
        val phone: String,

        @Json(name = "first_name")
        val first_name: String,
        @Json(name = "last_name")
        val last_name: String,

        @Json(name = "company")
        val company: String
    )
}
