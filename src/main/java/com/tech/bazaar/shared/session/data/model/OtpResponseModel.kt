/*
 * Serializable OTP response; hashKey has no default, so decoding fails if the key is missing.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpResponseModel(
    val hashKey: String
)
