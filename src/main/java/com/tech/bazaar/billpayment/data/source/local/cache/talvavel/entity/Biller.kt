/*
 * Describes one biller as a Room table row that Gson can also fill from JSON and that can be
 * passed between Android components as a Parcelable. Snake_case keys map onto camelCase properties
 * through ColumnInfo and SerializedName. Unannotated properties use their own names for both the
 * column and the key.
 */
package com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.dorbelia.database.entity.BaseEntity as BaseModel

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so any state held in BaseModel is not
 * carried in the parcel.
 */
@Parcelize
@Entity
data class Biller(
    @ColumnInfo(name = "biller_id") @SerializedName("biller_id") val billerId: String,
    @SerializedName("name") val name: String,
    @ColumnInfo(name = "company_code") @SerializedName("company_code") val companyCode: String,
    @SerializedName("category") val category: String,
    @ColumnInfo(name = "crn_label") @SerializedName("crn_label") val crnLabel: String,
    @ColumnInfo(name = "crn_length") @SerializedName("crn_length") val crnLength: Int,
    @SerializedName("logo") val logo: String,
    @ColumnInfo(name = "helper_image") @SerializedName("helper_image") val helperImage: String,
    @SerializedName("commission") val commission: Double,
    @ColumnInfo(name = "commission_type") @SerializedName("commission_type") val commissionType: String,
    @ColumnInfo(name = "service_fee") @SerializedName("service_fee") val serviceFee: Double,
) : BaseModel(), Parcelable
