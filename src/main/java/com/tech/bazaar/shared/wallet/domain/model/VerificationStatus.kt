/*
 * Serializable verification states, which kotlinx decodes by default from their exact entry names.
 */
package com.tech.bazaar.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class VerificationStatus {
    VERIFIED,
    UNVERIFIED,
    PENDING,
    NOT_AVAILABLE,
    IDENTITY_VERIFIED,
    UNKNOWN,
}
