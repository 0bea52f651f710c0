/*
 * Uploads an image, then sets it as the account's profile image, and reports the outcome as one
 * Result emitted on a flow that runs on the IO dispatcher. The id returned by the upload is passed
 * to the profile update. On success the stored session is rewritten with that id. A failure from
 * either call, or any other exception, becomes a single Result.failure instead of a thrown error.
 */
package account.profilepicture

import app.api.SessionStore
import app.usecase.FlowUseCase
import com.tech.bazaar.network.api.ResultState
import com.tech.bazaar.shared.account.data.ImageRepository
import com.tech.bazaar.shared.account.data.model.ImageIdRequestModel
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultUpdateProfilePictureUseCase(
    private val userStore: SessionStore,
    private val imageRepository: ImageRepository
) : FlowUseCase<String, Result<ImageInfo>>(Dispatchers.IO),
    UpdateProfilePictureUseCase {
    override fun execute(parameters: String): Flow<Result<ImageInfo>> = flow {
        try {
            val imageResult = imageRepository.uploadImage(parameters)
            if (imageResult is ResultState.Failure) {
                throw RuntimeException(
                    imageResult.throwable?.message ?: "", imageResult.throwable
                )
            }
            // This is reached only when the upload was not a Failure; any other non-Success result
            // makes the cast throw, and the catch turns that into a failure.
            val image = (imageResult as ResultState.Success<ImageResponseModel>).value
            val uploadResult =
                imageRepository.updateProfileImage(ImageIdRequestModel(image.id))
            if (uploadResult is ResultState.Failure) {
                throw RuntimeException(
                    uploadResult.throwable?.message ?: "", uploadResult.throwable
                )
            }
            val user = userStore.get()
            // If no session is stored, nothing is persisted, but success is still emitted.
            user?.copy(imageId = image.id)?.let { userStore.persistSession(it) }
            emit(Result.success(ImageInfo(image.id, image.path)))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }
}
