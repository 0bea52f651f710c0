package app.profile2

import app.api.ApiResult
import com.tech.bazaar.shared.profile.data.model.FenriMexModel

/**
 * Upload methods take a local image path; the image is compressed before sending.
 */
interface CnicDataSource {
    suspend fun fetchCnicDetails(imagePath: String, type: String): ApiResult<*>
    suspend fun saveCnicDetails(model: FenriMexModel): ApiResult<*>
    suspend fun fetchNationalId(imagePath: String): ApiResult<*>
    suspend fun getCnicDetails(): ApiResult<*>
}
