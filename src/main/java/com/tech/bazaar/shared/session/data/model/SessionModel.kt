/*
 * Serializable session record that carries only the username.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionModel(
    val username: String
)
