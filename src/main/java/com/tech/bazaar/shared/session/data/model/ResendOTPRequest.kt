/*
 * Serializable OTP resend request; factorType serializes under the key resendFactorType, and both
 * fields default to empty.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ResendOTPRequest(
    val token: String = "",
    @SerialName(value = "resendFactorType")
    val factorType: String = "",
)
