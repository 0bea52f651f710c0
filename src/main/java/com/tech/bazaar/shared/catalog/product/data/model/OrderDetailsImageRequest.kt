/*
 * Serializable holder for a nullable list of string ids.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsImageRequest(
    val ids : List<String>?
)
