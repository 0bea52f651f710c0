/*
 * Holds six string styling values for a business card. Each is required and non-null, and each is
 * read from and written to JSON under its own property name. The class is Serializable.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BusinessCardModel(
    @Json(name = "cardFont")
    val cardFont:String,
    @Json(name = "cardUpperTextColor")
    val cardUpperTextColor:String,
    @Json(name = "cardNameFont")
    val cardNameFont:String,
    @Json(name = "cardCompanyFont")
    val cardCompanyFont:String,
    @Json(name = "cardLowerTextColor")
    val cardLowerTextColor:String,
    @Json(name = "cardDrawable")
    val cardDrawable:String
):Serializable
