/*
 * Holds four nullable payment amounts that default to 0.0 and can be parsed from JSON and passed
 * through an Android Parcel. writeToParcel and CREATOR must agree on field order and on the
 * presence flag written before each value.
 */
package bazaar.tech.com.orderhistory.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentBreakDownModel(
    @Json(name = "walletAmount") val walletAmount: Double? = 0.0,
    @Json(name = "cashAmount") val cashAmount: Double? = 0.0,
    @Json(name = "creditAmount") val creditAmount: Double? = 0.0,
    @Json(name = "creditCharge") val creditCharge: Double? = 0.0
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
      // Each field is written as a flag int: 0 for null, or 1 followed by the double. A null
      // amount therefore survives the round trip instead of becoming 0.0.
      walletAmount.let{if (it == null) writeInt(0) else {writeInt(1); writeDouble(it)}}
      cashAmount.let{if (it == null) writeInt(0) else {writeInt(1); writeDouble(it)}}
      creditAmount.let{if (it == null) writeInt(0) else {writeInt(1); writeDouble(it)}}
      creditCharge.let{if (it == null) writeInt(0) else {writeInt(1); writeDouble(it)}}
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PaymentBreakDownModel>{
      override fun createFromParcel(parcel: Parcel): PaymentBreakDownModel = PaymentBreakDownModel(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
      )
      override fun newArray(size: Int): Array<PaymentBreakDownModel?> = arrayOfNulls(size)
    }
  }
}
