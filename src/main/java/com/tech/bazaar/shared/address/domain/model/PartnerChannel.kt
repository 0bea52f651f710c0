/*
 * Serializable id-and-name pair, compared by value as a data class.
 */
package com.tech.bazaar.shared.address.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PartnerChannel(
    val id: String,
    val name: String,
)
