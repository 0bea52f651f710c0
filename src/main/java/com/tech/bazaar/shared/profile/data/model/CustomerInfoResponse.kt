/*
 * Holds a decoded customer record with a required status string and a rejection status that may be
 * null.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoResponse(
    val rejectionStatus: String?,
    val status: String
)
