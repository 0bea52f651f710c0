/*
 * Bundles a username, password and client info into one serializable value.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginModel(
    val username: String,
    val password: String,
    val clientInfo: ClientInfo
)
