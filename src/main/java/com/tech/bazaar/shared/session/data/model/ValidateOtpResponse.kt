/*
 * Serializable payload carrying a hash token and an expiry, both plain strings.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateOtpResponse(
    val hashToken: String,
    val expiry: String
)
