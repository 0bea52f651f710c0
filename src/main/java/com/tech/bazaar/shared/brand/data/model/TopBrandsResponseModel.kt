/*
 * Wraps a list of brand ID strings as a kotlinx-serializable response body.
 */
package com.tech.bazaar.shared.brand.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TopBrandsResponseModel(
    val brandIds: List<String>
)
