/*
 * Serializable referee entry whose name and status are both plain strings.
 */
package com.tech.bazaar.shared.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Referee(
    val name: String,
    val status: String
)
