/*
 * Serializable body carrying the single reason given for deleting an account.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(
    val reason: String
)
