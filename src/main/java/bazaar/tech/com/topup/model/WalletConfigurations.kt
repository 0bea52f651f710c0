/*
 * Holds the list of wallet configs read from the "configs" JSON key and lets it be sent through an
 * Android Parcel. The parcel form is a count followed by each config, written by its own
 * writeToParcel. CREATOR reads the count, then that many configs in the same order, so writer and
 * reader must stay in step.
 */
package bazaar.tech.com.topup.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletConfigurations(
   @Json(name = "configs") val configs: List<WalletConfigResponseDto.WalletConfigResponse>): Parcelable{

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(configs.size)
      for (config in configs) {
         config.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<WalletConfigurations> {
      override fun createFromParcel(parcel: Parcel): WalletConfigurations {
         // The count read first sizes the list and bounds the loop; a count of 0 gives an empty
         // list.
         val size = parcel.readInt()
         val configs = ArrayList<WalletConfigResponseDto.WalletConfigResponse>(size)
         for (i in 0 until size) {
            configs.add(WalletConfigResponseDto.WalletConfigResponse.CREATOR.createFromParcel(parcel))
         }
         return WalletConfigurations(configs)
      }

      override fun newArray(size: Int): Array<WalletConfigurations?> {
         return arrayOfNulls(size)
      }
   }
}
