/*
 * Holds one campaign target as a single numeric value decoded from JSON.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class TargetResponse(
    val value: Double
)
