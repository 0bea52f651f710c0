/*
 * Holds one name, empty by default, that can be parcelled and mapped to JSON.
 */
package bazaar.tech.com.auth.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Fallbacks(val name: String = "") :
    Parcelable
