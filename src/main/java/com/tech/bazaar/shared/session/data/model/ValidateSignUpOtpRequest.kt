/*
 * Serializable request bundling a phone number, a hash token and an OTP, all strings.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateSignUpOtpRequest(
    val phoneNumber: String,
    val hashToken: String,
    val otp: String
)
