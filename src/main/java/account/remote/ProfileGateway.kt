/*
 * Declares the suspend calls for profile identity details, image upload and account deletion. Each
 * call returns a Result, so callers check for success or failure.
 */
package account.remote

import app.api.CompressedImage
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import com.tech.bazaar.shared.profile.data.model.DeleteAccountRequest

interface ProfileGateway {
    suspend fun updateCnicDetails(request: FenriMexModel): Result<FenriMexResponse>
    suspend fun getUserCnicDetails(): Result<FenriMexResponse>
    /**
     * The caller supplies the full upload URL.
     */
    suspend fun uploadImage(url: String, imageBytes: CompressedImage): Result<ImageResponseModel>
    /**
     * Result<Unit> signals only success or failure, with no body.
     */
    suspend fun deleteUserAccount(endpoint: String, request: DeleteAccountRequest): Result<Unit>
}
