/*
 * Turns a local image path into an upload and maps each API result to ResultState. uploadImage
 * compresses the file, wraps the bytes in one form part and sends it. updateProfileImage passes
 * its request straight through. Both convert the result with the private toResultState.
 */
package app.profile

import app.api.BazaarApi
import app.api.ImageProcessor
import com.tech.bazaar.network.api.ResultState
import com.tech.bazaar.shared.account.data.ImageRepository
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import io.ktor.client.request.forms.FormPart
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import network.connectivity.ApiResult

/**
 * The profile picture's [ImageRepository] over the app's [BazaarApi]: the image file is compressed
 * and uploaded as the one JPEG part of the customer image upload, and the uploaded image's id is
 * then set on the customer.
 */
class ProfilePictureRepository(
    private val api: BazaarApi,
    private val imageProcessor: ImageProcessor,
) : ImageRepository {
    override suspend fun uploadImage(path: String): ResultState<ImageResponseModel> {
        val image = imageProcessor.compressImage(path)
        // The part is named image and always declared as image/jpeg, with the compressed file's
        // name quoted in the content disposition.
        val part = FormPart("image", image.fileBytes, Headers.build {
            append(HttpHeaders.ContentDisposition, "filename=\"${image.fileName}\"")
            append(HttpHeaders.ContentType, "image/jpeg")
        })
        // The one-part list goes to the API call, and its result is converted as is.
        return api.addToWishlist(listOf(part)).toResultState()
    }

    override suspend fun updateProfileImage(request: ImageIdRequestModel): ResultState<Unit> =
        api.getImage(request).toResultState()

    /**
     * Success keeps its data; Failure keeps its exception as it is.
     */
    private fun <T> ApiResult<T>.toResultState(): ResultState<T> = when (this) {
        is ApiResult.Success -> ResultState.Success(data)
        is ApiResult.Failure -> ResultState.Failure(exception)
    }
}
