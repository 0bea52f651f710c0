/*
 * Serializable rating metadata: a build version and reasons, empty by default.
 */
package com.tech.bazaar.shared.rating.orderrating.data.model

import kotlinx.serialization.Serializable

@Serializable
data class RatingMetaModel(
    val buildVersion: String,
    val reasons: List<String> = emptyList()
)
