/*
 * Serializable request pairing a token with factor data; client info may be null.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateRequestModel(
    val token: String,
    val factorData: String,
    val clientInfo: ClientInfo?
)
