/*
 * Serializable card configuration reply carrying a public key, HMAC secret and account id.
 */
package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CardConfigurationResponse(
    val publicKey: String,
    val hmacSecret: String,
    val accountId: String
)
