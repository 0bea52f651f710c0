/*
 * Serializable user-creation request in which only fullName and phoneNumber must be given and
 * every other field takes its default.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequestModel(
    val fullName: String,
    val phoneNumber: String,
    val nationalId: String = "",
    val password: String = "DEFAULT_PASSWORD_PLACEHOLDER",
    val countryCode: String = "PK",
    val accountStatus: AccountStatus = AccountStatus.ENABLED
) {
    /**
     * Serialized by entry name, so renaming an entry changes what is sent.
     */
    enum class AccountStatus {
        ENABLED,
        DISABLED,
        UNKNOWN
    }
}
