package com.tech.bazaar.shared.guest.data.model

import kotlinx.serialization.Serializable

/**
 * User info model.
 */
@Serializable
data class UserInfo(
    val id: String = "",
    val fullName: String? = null,
    val phoneNumber: String? = null,
    val nationalId: String? = null,
    val countryCode: String? = null,
    val accountStatus: String? = null,
    val email: String? = null,
    val organizationId: String? = null,
)
