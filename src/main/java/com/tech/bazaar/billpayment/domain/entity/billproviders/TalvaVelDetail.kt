/*
 * Carries one bill provider's identity, display assets, reference-number rules and fee figures,
 * and lets Android pass it through a Parcel. writeToParcel and
 * TalvaVelDetailCreator.createFromParcel must handle the eleven fields in the same order and with
 * the same types, since a Parcel holds no field names. equals, hashCode and toString cover all
 * fields by value.
 */
package com.tech.bazaar.billpayment.domain.entity.billproviders

import android.os.Parcel
import android.os.Parcelable

class TalvaVelDetail(
    val id: String,
    val name: String,
    val companyCode: String,
    val category: String,
    val crnLabel: String,
    val crnLength: Int,

    val logo: String,
    val helperImage: String,
    val commission: Double,
    val commissionType: String,

    val serviceFee: Double
) : Parcelable {

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalvaVelDetail) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (companyCode != other.companyCode) return false
        if (category != other.category) return false
        if (crnLabel != other.crnLabel) return false
        if (crnLength != other.crnLength) return false
        if (logo != other.logo) return false
        if (helperImage != other.helperImage) return false
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which matches
        // java.lang.Double.hashCode, so equal objects hash alike.
        if (java.lang.Double.compare(commission, other.commission) != 0) return false
        if (commissionType != other.commissionType) return false
        if (java.lang.Double.compare(serviceFee, other.serviceFee) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold over the same fields that equals checks, in the same order.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + companyCode.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + crnLabel.hashCode()
        result = 31 * result + crnLength
        result = 31 * result + logo.hashCode()
        result = 31 * result + helperImage.hashCode()
        result = 31 * result + java.lang.Double.hashCode(commission)
        result = 31 * result + commissionType.hashCode()
        result = 31 * result + java.lang.Double.hashCode(serviceFee)
        return result
    }

    override fun toString(): String {
        return "TalvaVelDetail(" + "id=" + id + ", " + "name=" + name + ", " + "companyCode=" + companyCode + ", " + "category=" + category + ", " + "crnLabel=" + crnLabel + ", " + "crnLength=" + crnLength + ", " + "logo=" + logo + ", " + "helperImage=" + helperImage + ", " + "commission=" + commission + ", " + "commissionType=" + commissionType + ", " + "serviceFee=" + serviceFee + ")"
    }

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
        // The write order is the wire format; createFromParcel reads it back by position, so
        // reordering either side alone shifts every later value.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(companyCode)
        dest.writeString(category)
        dest.writeString(crnLabel)
        dest.writeInt(crnLength)
        dest.writeString(logo)
        dest.writeString(helperImage)
        dest.writeDouble(commission)
        dest.writeString(commissionType)
        dest.writeDouble(serviceFee)
    }


    companion object {
        @JvmField
        val CREATOR = TalvaVelDetailCreator()
    }

    class TalvaVelDetailCreator : android.os.Parcelable.Creator<TalvaVelDetail> {
        /**
         * Fills an array of the given size with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<TalvaVelDetail?> = arrayOfNulls(size)

        override fun createFromParcel(source: android.os.Parcel): TalvaVelDetail {

            // Arguments are read in constructor order; !! throws if a string slot holds null,
            // which writeToParcel never writes since every field is non-null.
            return TalvaVelDetail(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readString()!!,
                source.readDouble()
            )
        }
    }
}
