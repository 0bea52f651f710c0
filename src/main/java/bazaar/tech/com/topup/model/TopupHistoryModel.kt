/*
 * Holds a top-up history response: a nullable list of top-up entries and a nullable response
 * state. Each entry is parcelable and tagged with the TOPUP_HISTORY kind so it can be shown in a
 * list.
 */
package bazaar.tech.com.topup.model

import android.os.Parcelable

import bazaar.tech.com.base.recyclerview.ViewType

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

import state.ResponseState

@JsonClass(generateAdapter = true)
class TopupHistoryModel {
    var topupList: ArrayList<TopupList>? = null
    var state: ResponseState? = null

    @Parcelize
    @JsonClass(generateAdapter = true)
    class TopupList(
        val isShownAll: Boolean? = false,
        val id: String,
        val requestedAmount: Double,
        val fulfilledAmount: Double,
        val pinCode: String,
        val createdAt: String,
        val fulfilledAt: String?,
    ) : ViewType(ViewType.ViewTypeKind.TOPUP_HISTORY), Parcelable
}
