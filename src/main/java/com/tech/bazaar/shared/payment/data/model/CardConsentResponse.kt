/*
 * Serializable consent reply holding reference and consent ids, an encryption key and client
 * secret.
 */
package com.tech.bazaar.shared.payment.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CardConsentResponse(
    val referenceId: String,
    val consentId: String,
    val encryptionKey: String,
    val clientSecret: String
)
