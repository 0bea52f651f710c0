/*
 * Serializable map of ids to image entries, looked up by id.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsImageModel(
    val details: Map<String,ImageModel>?
){

    fun getImageUrlById(id : String) : String?{
        // Null map, unknown id or null URL all yield null.
        return details?.get(id)?.imageUrl
    }

    @Serializable
    data class ImageModel(
        val imageUrl : String?
    )

}
