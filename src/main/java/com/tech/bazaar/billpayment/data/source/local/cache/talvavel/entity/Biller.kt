package com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity

import android.os.Parcelable

import base.BaseModel

import gson.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Biller(
    @SerializedName("biller_id") val billerId: String,
    @SerializedName("name") val name: String,
    @SerializedName("company_code") val companyCode: String,
    @SerializedName("category") val category: String,
    @SerializedName("crn_label") val crnLabel: String,
    @SerializedName("crn_length") val crnLength: Int,
    @SerializedName("logo") val logo: String,
    @SerializedName("helper_image") val helperImage: String,
    @SerializedName("commission") val commission: Double,
    @SerializedName("commission_type") val commissionType: String,
    @SerializedName("service_fee") val serviceFee: Double,
) : BaseModel(), Parcelable
