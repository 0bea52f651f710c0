/*
 * Serializable paging parameters; size has no default, while page and offset stay mutable.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PagingModel(
    var page: Int = 0,
    val size: Int,
    val searchKey: String = "",
    var offset: Int = 0
)
