package com.tech.bazaar.shared.referral.domain.model

import kotlinx.serialization.Serializable

/**
 * The customer's referral code as the repository keeps it in the app cache (CacheKey.REFERRAL_CODE).
 */
@Serializable
data class ReferralCode(
    val code: String,
    val link: String,
    val message: String,
)
