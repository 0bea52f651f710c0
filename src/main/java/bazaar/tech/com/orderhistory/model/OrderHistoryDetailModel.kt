/*
 * Describes one order's detail as parsed from JSON by Moshi's generated adapters, which match each
 * @Json key to its constructor parameter. Nested types cover the delivery address, each line item
 * and service charges. OrderItem is also a list row of type ORDER_DETAILS and can travel in a
 * Parcel, where createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package bazaar.tech.com.orderhistory.model

import android.os.Parcel
import android.os.Parcelable

import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.taxes.data.model.AdditionalTaxResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * With Moshi codegen, a default applies only when the key is absent: a missing walletAmount
 * becomes 0.0, but an explicit null stays null. For non-null pinCode or orderStatus, an explicit
 * null makes parsing fail, and a missing or null address always does.
 */
@JsonClass(generateAdapter = true)
data class OrderHistoryDetailModel(
    @Json(name = "orderNumber")
    val orderNumber: String?,

    @Json(name = "orderId")
    val orderId: String?,

    @Json(name = "referenceNumber")
    val referenceNumber: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "fulfillmentStatus")
    val fulfillmentStatus: String?,

    @Json(name = "returnStatus")
    val returnStatus: Any?,

    @Json(name = "subTotal")
    val subTotal: Double?,

    @Json(name = "discount")
    val discount: Double?,

    @Json(name = "grandTotal")
    val grandTotal: Double?,

    @Json(name = "shippingAddress")
    val shippingAddress: String?,

    @Json(name = "createdDate")
    val createdDate: String?,

    @Json(name = "orderItems")
    val orderItems: List<OrderItem>?,

    @Json(name = "walletAmount")
    val walletAmount: Double? = 0.0,

    @Json(name = "deliveryDate")
    val deliveryDate: String?,

    @Json(name = "isLocked")
    val isLocked: Boolean = false,

    @Json(name = "additionalTax")
    val additionalTax: AdditionalTaxResponse?,

    @Json(name = "serviceCharges")
    val serviceCharges: ServiceCharges?,

    @Json(name = "paymentBreakdown")
    val paymentBreakdown: PaymentBreakDownModel?,

    @Json(name = "fulfilmentInfo")
    val fulfilmentInfo: FulfilmentModel? = null,

    @Json(name = "pinCode")
    val pinCode: String = "",
    @Json(name = "orderStatus")
    val orderStatus: String = "",
    @Json(name = "address")
    val address: OrderAddress
) {
    // Every field is non-null with no default, so one absent or null key in the address fails
    // parsing of the whole order.
    @JsonClass(generateAdapter = true)
    data class OrderAddress(
        @Json(name = "id") val id: String,
        @Json(name = "address") val address: String,
        @Json(name = "city") val city: String,
        @Json(name = "country") val country: String,
        @Json(name = "zoneId") val zoneId: String,
        @Json(name = "latitude") val latitude: Double,
        @Json(name = "longitude") val longitude: Double,
        @Json(name = "additionalInfo") val additionalInfo: String
    )

    // Parsed from JSON and also passed through Parcel and Serializable. imageUrl defaults to an
    // empty string and, being a var, can be set after parsing.
    @JsonClass(generateAdapter = true)
    data class OrderItem(
        @Json(name = "id")
        val id: String?,

        @Json(name = "productId")
        val productId: String?,

        @Json(name = "itemName")
        val itemName: String?,

        @Json(name = "unitPrice")
        val unitPrice: Double?,

        @Json(name = "quantity")
        val quantity: Int?,

        @Json(name = "total")
        val total: Double?,

        @Json(name = "subTotal")
        val subTotal: Double?,

        @Json(name = "discount")
        val discount: Double?,

        var imageUrl: String = "",
    ) : ViewType(ViewType.Type.ORDER_DETAILS), Serializable, Parcelable {

        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The three strings go first, and createFromParcel reads them positionally in the same
            // order.
            parcel.writeString(id)
            parcel.writeString(productId)
            parcel.writeString(itemName)
            // For example, unitPrice 12.5 writes the int 1 and then 12.5, while null writes only
            // 0, so the reader must not read a value after a 0 flag.
            if (unitPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(unitPrice)
            }
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
            if (total == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(total)
            }
            if (subTotal == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(subTotal)
            }
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discount)
            }
            // imageUrl is non-null, so the string read back is never null and the reader's !!
            // holds for parcels written here.
            parcel.writeString(imageUrl)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable looks up the creator through a static field named CREATOR, and naming the
         * companion object CREATOR provides that field.
         */
        companion object CREATOR : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(parcel: Parcel): OrderItem {
                // Arguments follow the constructor's parameter order, which matches the write
                // order. Each flag is read before deciding whether a value follows.
                return OrderItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            /**
             * Returns a null-filled array of the requested size for Parcel to populate.
             */
            override fun newArray(size: Int): Array<OrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Both fees default to 0.0 only when the key is missing, and an explicit null stays null.
    @JsonClass(generateAdapter = true)
    data class ServiceCharges(
        @Json(name = "platformFees")
        val platformFees: Double? = 0.0,

        @Json(name = "deliveryFee")
        val deliveryFee: Double? = 0.0
    )
}
