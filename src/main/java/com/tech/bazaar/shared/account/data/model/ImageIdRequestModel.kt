/*
 * Serializable request body whose only field is an image id.
 */
package com.tech.bazaar.shared.account.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageIdRequestModel(
    val imageId: String
)
