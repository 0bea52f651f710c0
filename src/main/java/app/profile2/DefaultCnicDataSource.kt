/*
 * Implements CnicDataSource over ProfileGateway. Image calls first compress the file at the given
 * path through ImageProcessor and then upload it, while detail calls go straight to the gateway.
 * The private toApiResult turns every gateway Result into an ApiResult, so success carries the
 * value and failure carries the exception.
 */
package app.profile2

import account.remote.ProfileGateway
import app.api.ApiResult
import app.api.ImageProcessor
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse

class DefaultCnicDataSource(
    private val remoteSource: ProfileGateway,
    private val requestMapper: ImageProcessor
) : CnicDataSource {
    override suspend fun fetchNationalId(imagePath: String): ApiResult<ImageResponseModel> {
        // Compression runs before the upload, and the gateway receives the compressed result
        // rather than the path.
        val compressedImage = requestMapper.compressImage(imagePath)
        // Takes the same upload path as fetchCnicDetails, with the type fixed to "nationalid".
        return remoteSource.uploadImage("nationalid", compressedImage).toApiResult()
    }

    override suspend fun getCnicDetails(): ApiResult<FenriMexResponse> {
        return remoteSource.getUserCnicDetails().toApiResult()
    }

    override suspend fun fetchCnicDetails(imagePath: String, type: String): ApiResult<ImageResponseModel> {
        val compressedImage = requestMapper.compressImage(imagePath)
        return remoteSource.uploadImage(type, compressedImage).toApiResult()
    }

    override suspend fun saveCnicDetails(model: FenriMexModel): ApiResult<FenriMexResponse> {
        return remoteSource.updateCnicDetails(model).toApiResult()
    }

    /** The gateway's outcome in the form the data source's callers branch on. */
    private fun <T> Result<T>.toApiResult(): ApiResult<T> =
        fold({ ApiResult.Success(it) }, { ApiResult.Error(exception = it) })
}
