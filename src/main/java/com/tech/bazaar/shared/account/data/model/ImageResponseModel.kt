/*
 * Serializable image response pairing an image id with its path string.
 */
package com.tech.bazaar.shared.account.data.model

import kotlinx.serialization.Serializable

@Serializable
class ImageResponseModel(
    val id: String,
    val path: String
)
