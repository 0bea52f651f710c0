/*
 * Pairs an image url with a tag string, decoded through kotlinx serialization.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageDetails(
    val tag: String,
    val url: String,
)
