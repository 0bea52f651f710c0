/*
 * Both calls suspend and wrap their outcome in ResultState; a successful profile update carries
 * Unit, not a value.
 */
package com.tech.bazaar.shared.account.data

import com.tech.bazaar.network.api.ResultState
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.account.data.model.ImageResponseModel

/**
 * Uploads a customer image and sets an uploaded image as the customer's profile picture.
 */
interface ImageRepository {
    suspend fun uploadImage(path: String): ResultState<ImageResponseModel>

    suspend fun updateProfileImage(request: ImageIdRequestModel): ResultState<Unit>
}
