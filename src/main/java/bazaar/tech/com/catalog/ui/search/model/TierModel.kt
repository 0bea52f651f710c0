/*
 * Defines a tier that pairs a minimum quantity with a price, which Moshi can parse through its
 * annotated adapter and Android can pass in a Parcel, with hand-written equality and hashing.
 */
package bazaar.tech.com.catalog.ui.search.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TierModel(
    val minimumQuantity: Int,
    val price: Double
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, an int and then a double,
     * so changing one side alone corrupts the values.
     */
    class ParcelCreator : Parcelable.Creator<TierModel> {
        override fun newArray(size: Int): Array<TierModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): TierModel {
            return TierModel(
                minimumQuantity = parcel.readInt(),
                price = parcel.readDouble()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TierModel) return false

        if (minimumQuantity != other.minimumQuantity) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
        // Double.hashCode below, so equal tiers hash alike.
        if (price.compareTo(other.price) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = minimumQuantity
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "TierModel(minimumQuantity=$minimumQuantity, price=$price)"
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(minimumQuantity)
        out.writeDouble(price)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TierModel> = ParcelCreator()
    }
}
