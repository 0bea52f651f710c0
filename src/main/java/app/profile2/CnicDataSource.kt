/*
 * Declares suspend calls that send an image path for a given type or for the national ID, and that
 * read or save CNIC details, each reporting its outcome as an ApiResult.
 */
package app.profile2

import app.api.ApiResult
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse

interface CnicDataSource {
    suspend fun fetchCnicDetails(imagePath: String, type: String): ApiResult<ImageResponseModel>
    suspend fun saveCnicDetails(model: FenriMexModel): ApiResult<FenriMexResponse>
    suspend fun fetchNationalId(imagePath: String): ApiResult<ImageResponseModel>
    suspend fun getCnicDetails(): ApiResult<FenriMexResponse>
}
