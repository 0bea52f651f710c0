package account.remote

import app.api.CompressedImage
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.DeleteAccountRequest

/**
 * Every call reports failure through Result instead of throwing; upload and delete take their
 * target URL or endpoint from the caller.
 */
interface ProfileGateway {
    suspend fun updateCnicDetails(request: FenriMexModel): Result<Unit>
    suspend fun getUserCnicDetails(): Result<FenriMexModel>
    suspend fun uploadImage(url: String, imageBytes: CompressedImage): Result<Unit>
    suspend fun deleteUserAccount(endpoint: String, request: DeleteAccountRequest): Result<Unit>
}
