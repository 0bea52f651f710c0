/*
 * Serializable config mapping the string keys of the image_details JSON field to ImageDetails
 * entries.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WelvaNixConfig(
    @SerialName("image_details")
    val imageDetailsMap: Map<String, ImageDetails>
)
