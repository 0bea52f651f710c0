/*
 * Referral code, link and message; defaults let decoding tolerate absent fields.
 */
package com.tech.bazaar.shared.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferralModel(
    val referralCode: String = "",
    val referralLink: String = "",
    val referralMessage: String = ""
)
