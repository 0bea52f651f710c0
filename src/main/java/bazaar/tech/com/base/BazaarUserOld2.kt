/*
 * Holds a serializable user record read from JSON whose keys match its single-letter property
 * names. Properties a and o are non-null strings, p holds a ZoneDetailsModel, and the rest are
 * nullable strings.
 */
package bazaar.tech.com.base

import com.dorbelia.model.ZoneDetailsModel
import com.squareup.moshi.Json
import java.io.Serializable

data class BazaarUserOld2(
    @Json(name = "a") val a: String,
    @Json(name = "b") val b: String?,
    @Json(name = "c") val c: String?,
    @Json(name = "d") val d: String?,
    @Json(name = "e") val e: String?,
    @Json(name = "f") val f: String?,
    @Json(name = "g") val g: String?,
    @Json(name = "l") val l: String?,
    @Json(name = "m") val m: String?,
    @Json(name = "n") val n: String?,
    @Json(name = "o") val o: String,
    @Json(name = "p") val p: ZoneDetailsModel?,
    @Json(name = "q") val q: String?,
    @Json(name = "r") val r: String?,
    @Json(name = "s") val s: String?,
    @Json(name = "t") val t: String?,
    @Json(name = "u") val u: String?
) : Serializable {
    /**
     * The no-argument constructor sets every string property to an empty string and p to null.
     */
    constructor() : this(
        "", "", "", "", "", "",
        "", "", "", "", "",
        null, "", "", "", "", ""
    )
}
