/*
 * Serializable request carrying a token and a fallback factor, where the property
 * fallbackFactorType is read and written under the JSON key fallbackFactor.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FallbackRequest(
    @SerialName("token")
    val token: String = "",
    @SerialName("fallbackFactor")
    val fallbackFactorType: String = ""
)
