/*
 * Parcelable MFA step mapped from JSON, holding a name and a fallback list read from the fallbacks
 * key; both default to empty.
 */
package bazaar.tech.com.auth.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
data class MfaSteps(
    var name:String = "",
    @Json(name = "fallbacks") val fallbackList:List<Fallbacks> = ArrayList(),
): Parcelable
