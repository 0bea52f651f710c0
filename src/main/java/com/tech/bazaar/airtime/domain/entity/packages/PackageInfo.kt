/*
 * Describes a sellable telco package (ids, description, type, optional PackageDetails, commission,
 * duration and amount) and flattens it into a Parcel. Enums travel as their name strings and are
 * rebuilt with valueOf. The nested details are written inline behind a presence int, so the writer
 * and PackageInfoCreator must keep one shared field order.
 */
package com.tech.bazaar.airtime.domain.entity.packages

import app.telco.model.DurationType
import app.telco.model.PackageType
import android.os.Parcel
import android.os.Parcelable
import app.telco.model.DiscountType
import app.telco.model.TelcoProvider

data class PackageInfo(
    val id: String,
    val telcoId: TelcoProvider,
    val packageId: String,
    val packageDescription: String,
    val packageType: PackageType,
    val packageDetails: PackageDetails?,
    val name: String,
    val commission: Double,
    val commissionType: DiscountType,
    val duration: Int,
    val durationType: DurationType,
    val amount: Double,
    val location: String
) : Parcelable {

    class PackageInfoCreator : Parcelable.Creator<PackageInfo> {
        override fun createFromParcel(parcel: Parcel): PackageInfo {
            // Reads in exactly the order writeToParcel writes. Each !! throws if the parcel holds
            // a null string, and each valueOf throws if the stored name matches no constant of
            // that enum.
            return PackageInfo(
                id = parcel.readString()!!,
                telcoId = TelcoProvider.valueOf(parcel.readString()!!),
                packageId = parcel.readString()!!,
                packageDescription = parcel.readString()!!,
                packageType = PackageType.valueOf(parcel.readString()!!),
                packageDetails =
                    if (parcel.readInt() == 0) null else PackageDetails.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                commission = parcel.readDouble(),
                commissionType = DiscountType.valueOf(parcel.readString()!!),
                duration = parcel.readInt(),
                durationType = DurationType.valueOf(parcel.readString()!!),
                amount = parcel.readDouble(),
                location = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PackageInfo?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Enums are stored by name, so reordering their constants keeps old parcels readable, but
        // renaming a constant breaks reading it back.
        out.writeString(telcoId.name)
        out.writeString(packageId)
        out.writeString(packageDescription)
        out.writeString(packageType.name)

        // Marker 1 means PackageDetails' own fields follow directly in this same parcel. They are
        // read back through PackageDetails.CREATOR at the matching position.
        if (packageDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            packageDetails.writeToParcel(out, flags)
        }

        out.writeString(name)
        out.writeDouble(commission)
        out.writeString(commissionType.name)
        out.writeInt(duration)
        out.writeString(durationType.name)
        out.writeDouble(amount)
        out.writeString(location)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageInfo> = PackageInfoCreator()
    }
}
