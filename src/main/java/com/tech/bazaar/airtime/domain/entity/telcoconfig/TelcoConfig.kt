/*
 * Holds one telco provider's configuration and serializes it to a Parcel. It covers status,
 * commission, the minValue and maxValue bounds, preset quickValues and whether packages are
 * available. The list is written as a count followed by each Double, the Boolean as 1 or 0, and
 * enums by name. TelcoConfigCreator must read back in the same order.
 */
package com.tech.bazaar.airtime.domain.entity.telcoconfig

import android.os.Parcel
import android.os.Parcelable
import app.telco.model.DiscountType
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider
import java.util.ArrayList

data class TelcoConfig(
    val id: String,
    val telcoId: TelcoProvider,
    val name: String,
    val status: ServiceStatus,
    val commission: Double,
    val commissionType: DiscountType,
    val minValue: Double,
    val maxValue: Double,
    val quickValues: List<Double>,
    val isPackageAvailable: Boolean
) : Parcelable {

    class TelcoConfigCreator : Parcelable.Creator<TelcoConfig> {
        override fun createFromParcel(parcel: Parcel): TelcoConfig {
            // A null string trips a !! and an unknown enum name makes valueOf throw, so a
            // malformed parcel fails here instead of yielding a partial object.
            return TelcoConfig(
                id = parcel.readString()!!,
                telcoId = TelcoProvider.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                status = ServiceStatus.valueOf(parcel.readString()!!),
                commission = parcel.readDouble(),
                commissionType = DiscountType.valueOf(parcel.readString()!!),
                minValue = parcel.readDouble(),
                maxValue = parcel.readDouble(),
                quickValues = parcel.readInt().let { length ->
                    ArrayList<Double>(length).apply {
                        // Consumes exactly the count written earlier. E.g. a stored 3 reads three
                        // doubles such as 50.0, 100.0 and 200.0, leaving the next int for
                        // isPackageAvailable. An empty list stores 0 and reads nothing.
                        repeat(length) {
                            add(parcel.readDouble())
                        }
                    }
                },
                isPackageAvailable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TelcoConfig?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(telcoId.name)
        out.writeString(name)
        out.writeString(status.name)
        out.writeDouble(commission)
        out.writeString(commissionType.name)
        out.writeDouble(minValue)
        out.writeDouble(maxValue)
        // The length prefix tells the reader how many doubles belong to quickValues before
        // isPackageAvailable.
        out.writeInt(quickValues.size)
        for(element in quickValues) {
            out.writeDouble(element)
        }
        // Encoded as an int; the reader treats any nonzero value as true.
        out.writeInt(if (isPackageAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelcoConfig> = TelcoConfigCreator()
    }
}
