/*
 * Moshi model for a gift's details, with a generated adapter. giftType, giftImage and
 * giftAvailedStatus must appear in the JSON and be non-null.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import gift.GiftAvailedStatus
import gift.GiftType

/**
 * giftTitle, giftAmount and giftVariantId have defaults, so their keys may be absent from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class GameDetailsResponse(

    @Json(name = "giftType") val giftType: GiftType,

    @Json(name = "giftTitle") val giftTitle: String? = null,

    @Json(name = "giftImage") val giftImage: String,
    @Json(name = "giftAmount") val giftAmount: Double = 0.0,

    @Json(name = "giftVariantId") val giftVariantId: String = "",
    @Json(name = "giftAvailedStatus") val giftAvailedStatus: GiftAvailedStatus
)
