/*
 * Serializable record holding a national ID plus front and back image IDs.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two image IDs are serialized under the keys frontImageId and backImageId, not under their
 * property names.
 */
@Serializable
data class FenriMexModel(
    val nationalId: String,
    @SerialName("frontImageId") val frontCnicImageId: String,
    @SerialName("backImageId") val backCnicImageId: String,
)
