/*
 * Serializable MFA token holder: a missing key decodes to an empty string, while an explicit null
 * stays null.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MfaTokenModel(
    val mfaToken: String? = ""
)
