/*
 * Serializable OTP request body holding a phone number; it has no default, so it is required when
 * decoding.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequestModel(
    val phoneNumber: String,
)
