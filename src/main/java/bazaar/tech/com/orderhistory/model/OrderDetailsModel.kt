/*
 * Holds one order line's nullable text, quantity, price and image fields as an ORDER_DETAILS view
 * type, and can travel as JSON or a Parcel.
 */
package bazaar.tech.com.orderhistory.model

import android.os.Parcelable
import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Parcelize writes only the primary-constructor values, so the inherited ViewType properties are
 * not parcelled.
 */
@kotlinx.parcelize.Parcelize
@JsonClass(generateAdapter = true)
class OrderDetailsModel(
    val title: String?, val description: String?, val quantity: Int?, val price: String?, val imageUrl: String?,
) : ViewType(ViewType.Type.ORDER_DETAILS), Serializable, Parcelable
