/*
 * Holds one order's fulfilment data, parsed from JSON by Moshi-generated adapters and passed
 * between Android components as Parcelable. The top-level writeToParcel calls each nested type's
 * writeToParcel in turn: the order detail, then the optional item list, then the event list. Its
 * CREATOR calls the nested CREATORs in that same order. Every reader must consume fields in
 * exactly the order its writer emitted them, since a Parcel stores no field names. Nullable
 * numbers and enums are preceded by an int flag, 0 for null and 1 for present, and enums are
 * stored as their name strings.
 */
package bazaar.tech.com.orderhistory.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfilmentModel(
  @Json(name = "tourOrderId")
  val tourOrderId: String,
  @Json(name = "orderNumber")
  val orderNumber: String,
  @Json(name = "orderDetail")
  val fulfilmentOrderDetails: FulfilmentOrderDetail,
  @Json(name = "orderItemDetails")
  val fulfilmentOrderItemDetails: List<FulfilmentOrderItemDetail>? = null,
  @Json(name = "orderEvents")
  val fulfilmentEvents: List<FulfilmentEvent>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(tourOrderId)
    out.writeString(orderNumber)
    // Written with no presence flag because the detail is non-null, and CREATOR reads it straight
    // back through FulfilmentOrderDetail.CREATOR.
    fulfilmentOrderDetails.writeToParcel(out, flags)
    // The flag, count and elements keep null apart from empty. A null list writes just 0, while an
    // empty list writes 1 then 0, so each comes back as it was.
    if (fulfilmentOrderItemDetails == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(fulfilmentOrderItemDetails.size)
      fulfilmentOrderItemDetails.forEach { it.writeToParcel(out, flags) }
    }
    // Events are non-null, so only a count precedes them. For example, two events write 2 followed
    // by two records of long, string, double and double.
    out.writeInt(fulfilmentEvents.size)
    fulfilmentEvents.forEach { it.writeToParcel(out, flags) }
  }

  /**
   * Order-level amounts and statuses. Nullable orderNumber needs no flag because Parcel's
   * writeString and readString carry null themselves. Nullable subtotal and fulfilmentStatus
   * cannot, so they get an explicit 0/1 flag.
   */
  @JsonClass(generateAdapter = true)
  data class FulfilmentOrderDetail(
    @Json(name = "collectedAmount")
    val collectedAmount: Double,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "orderStatus")
    val orderStatus: String,
    @Json(name = "orderNumber")
    val orderNumber: String?,
    @Json(name = "subTotal")
    val subtotal: Double?,
    @Json(name = "amountAdditionalDiscount")
    val additionalOrderDiscount: Double,
    @Json(name = "fulfillmentStatus")
    val fulfilmentStatus: FulfilmentStatus?
  ) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeDouble(collectedAmount)
      out.writeString(reason)
      out.writeString(orderStatus)
      out.writeString(orderNumber)
      // A Parcel double has no null form, hence the flag ahead of the value.
      if (subtotal == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        out.writeDouble(subtotal)
      }
      out.writeDouble(additionalOrderDiscount)
      if (fulfilmentStatus == null) {
        out.writeInt(0)
      } else {
        out.writeInt(1)
        // Stored by name. CREATOR restores it with valueOf, which throws if the name matches no
        // FulfilmentStatus constant.
        out.writeString(fulfilmentStatus.name)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FulfilmentOrderDetail> =
          object : Parcelable.Creator<FulfilmentOrderDetail> {
            // Reads in the exact order writeToParcel wrote: a double, two strings asserted
            // non-null with !!, a nullable string, the flagged subtotal, the discount, and the
            // flagged status.
            override fun createFromParcel(parcel: Parcel): FulfilmentOrderDetail =
                FulfilmentOrderDetail(
                    collectedAmount = parcel.readDouble(),
                    reason = parcel.readString()!!,
                    orderStatus = parcel.readString()!!,
                    orderNumber = parcel.readString(),
                    subtotal = if (parcel.readInt() == 0) {
                      null
                    } else {
                      parcel.readDouble()
                    },
                    additionalOrderDiscount = parcel.readDouble(),
                    fulfilmentStatus = if (parcel.readInt() == 0) {
                      null
                    } else {
                      FulfilmentStatus.valueOf(parcel.readString()!!)
                    }
                )

            override fun newArray(size: Int): Array<FulfilmentOrderDetail?> =
                arrayOfNulls(size)
          }
    }
  }

  /**
   * Per-item quantities and prices. Every field is non-null, so it is written as a fixed sequence
   * with no flags: two strings, three ints, a string, three doubles and a string.
   */
  @JsonClass(generateAdapter = true)
  data class FulfilmentOrderItemDetail(
    @Json(name = "itemId")
    val itemId: String,
    @Json(name = "itemName")
    val itemName: String,
    @Json(name = "orderedQuantity")
    val orderedQuantity: Int,
    @Json(name = "returnedQuantity")
    val returnedQuantity: Int,
    @Json(name = "deliveredQuantity")
    val deliveredQuantity: Int,
    @Json(name = "reason")
    val reason: String,
    @Json(name = "unitPrice")
    val unitPrice: Double,
    @Json(name = "unitDiscount")
    val unitDiscount: Double,
    @Json(name = "priceDifferential")
    val priceDifferential: Double,
    @Json(name = "priceDifferentialReason")
    val priceDifferentialReason: String
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(itemId)
      out.writeString(itemName)
      out.writeInt(orderedQuantity)
      out.writeInt(returnedQuantity)
      out.writeInt(deliveredQuantity)
      out.writeString(reason)
      out.writeDouble(unitPrice)
      out.writeDouble(unitDiscount)
      out.writeDouble(priceDifferential)
      out.writeString(priceDifferentialReason)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FulfilmentOrderItemDetail> =
          object : Parcelable.Creator<FulfilmentOrderItemDetail> {
            // Mirrors writeToParcel field for field. Each !! holds because writeToParcel only
            // writes non-null strings, since those properties are non-null.
            override fun createFromParcel(parcel: Parcel): FulfilmentOrderItemDetail =
                FulfilmentOrderItemDetail(
                    itemId = parcel.readString()!!,
                    itemName = parcel.readString()!!,
                    orderedQuantity = parcel.readInt(),
                    returnedQuantity = parcel.readInt(),
                    deliveredQuantity = parcel.readInt(),
                    reason = parcel.readString()!!,
                    unitPrice = parcel.readDouble(),
                    unitDiscount = parcel.readDouble(),
                    priceDifferential = parcel.readDouble(),
                    priceDifferentialReason = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FulfilmentOrderItemDetail?> =
                arrayOfNulls(size)
          }
    }
  }

  /**
   * One timestamped event with coordinates. The event type goes into the parcel as its name
   * string.
   */
  @JsonClass(generateAdapter = true)
  data class FulfilmentEvent(
    @Json(name = "eventTime")
    val eventTime: Long,
    @Json(name = "eventType")
    val eventType: FulfilmentEventType,
    @Json(name = "lat")
    val lat: Double,
    @Json(name = "lng")
    val lng: Double
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeLong(eventTime)
      out.writeString(eventType.name)
      out.writeDouble(lat)
      out.writeDouble(lng)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<FulfilmentEvent> =
          object : Parcelable.Creator<FulfilmentEvent> {
            override fun createFromParcel(parcel: Parcel): FulfilmentEvent = FulfilmentEvent(
                eventTime = parcel.readLong(),
                eventType = FulfilmentEventType.valueOf(parcel.readString()!!),
                lat = parcel.readDouble(),
                lng = parcel.readDouble()
            )

            override fun newArray(size: Int): Array<FulfilmentEvent?> = arrayOfNulls(size)
          }
    }
  }

  /**
   * No adapter is generated for this enum, so JSON strings are mapped to its constants by Moshi's
   * built-in enum handling, which matches by name.
   */
  @JsonClass(generateAdapter = false)
  enum class FulfilmentEventType {
    CONFIRMED,
    ATTEMPTED,
    STARTED,
    REACHED,
    COMPLETED,
    CANCELLED,
    RETURNED,
    CANCELLED_BEFORE_LOCUS,
    NOT_DELIVERED,
    NOT_ATTEMPTED,
    RE_ATTEMPT,
    UNKNOWN
  }

  /**
   * Read from JSON through Moshi's built-in enum handling, like FulfilmentEventType, and parcelled
   * by name in FulfilmentOrderDetail.
   */
  @JsonClass(generateAdapter = false)
  enum class FulfilmentStatus {
    NOT_FULFILLED,
    PARTIAL_DELIVERED,
    FULLY_DELIVERED,
    FULLY_RETURNED,
    CANCELLED,
    FULFILLED,
    UNKNOWN
  }

  companion object {
    /**
     * Rebuilds the model by calling the nested CREATORs in the same sequence that writeToParcel
     * used for the nested writers.
     */
    @JvmField val CREATOR: Parcelable.Creator<FulfilmentModel> =
        object : Parcelable.Creator<FulfilmentModel> {
          override fun createFromParcel(parcel: Parcel): FulfilmentModel =
              FulfilmentModel(
                  tourOrderId = parcel.readString()!!,
                  orderNumber = parcel.readString()!!,
                  fulfilmentOrderDetails = FulfilmentOrderDetail.CREATOR.createFromParcel(parcel),
                  fulfilmentOrderItemDetails = if (parcel.readInt() == 0) null
                  else List(parcel.readInt()) {
                    FulfilmentOrderItemDetail.CREATOR.createFromParcel(parcel)
                  },
                  fulfilmentEvents = List(parcel.readInt()) {
                    FulfilmentEvent.CREATOR.createFromParcel(parcel)
                  }
              )

          override fun newArray(size: Int): Array<FulfilmentModel?> = arrayOfNulls(size)
        }
  }
}
