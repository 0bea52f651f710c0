/*
 * Holds a nullable available balance and lets it pass through an Android Parcel. writeToParcel
 * writes a flag int before the double, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.tech.bazaar.topup.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class UserWallet(
    val availableBalance: Double? = 0.0
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserWallet> = object : Parcelable.Creator<UserWallet> {
            override fun createFromParcel(source: Parcel): UserWallet =
                UserWallet(if (source.readInt() == 0) null else source.readDouble())

            override fun newArray(size: Int): Array<UserWallet?> =
                kotlin.arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        when(availableBalance) {
            // A 0 flag marks null, and no double follows it.
            null -> writeInt(0)
            else -> with(writeInt(1)) {
               writeDouble(availableBalance)
            }
        }
        Unit
    }
}
