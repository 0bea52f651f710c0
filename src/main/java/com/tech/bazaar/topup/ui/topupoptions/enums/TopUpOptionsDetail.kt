/*
 * Describes one top-up option: its type, four flags and its min and max input bounds, readable
 * from JSON and writable to a Parcel.
 */
package com.tech.bazaar.topup.ui.topupoptions.enums

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import topuptypes.TopUpOptionType

/**
 * Only optionDetail, minInput and maxInput must be supplied; omitted flags default to enabled, not
 * free, not coming soon and not limited-time.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TopUpOptionsDetail(
    @Json(name = "optionDetail") val optionDetail: TopUpOptionType,
    @Json(name = "isFree") val isFree: Boolean = false,
    @Json(name = "isEnabled") val isEnabled: Boolean = true,
    @Json(name = "isComingSoon") val isComingSoon: Boolean = false,
    @Json(name = "isLimitedTime") val isLimitedTime: Boolean = false,
    @Json(name = "minInput") val minInput: Double,
    @Json(name = "maxInput") val maxInput: Double
) : Parcelable {

    companion object {
        /**
         * Copies detail with only isEnabled changed; the argument itself is left as it was.
         */
        fun withEnabled(
            detail: TopUpOptionsDetail,
            enabled: Boolean,
        ): TopUpOptionsDetail {
            return detail.copy(isEnabled = enabled)
        }
    }
}
