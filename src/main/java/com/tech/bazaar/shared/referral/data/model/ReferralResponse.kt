/*
 * Mutable referral fields without defaults, so decoding fails if any is missing.
 */
package com.tech.bazaar.shared.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralResponse(
    var referralCode:String,
    var referralLink:String,
    var referralMessage:String,
)
