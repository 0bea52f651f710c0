/*
 * Contract for setting the profile picture from a path as a Result flow.
 */
package account.profilepicture

import kotlinx.coroutines.flow.Flow

interface UpdateProfilePictureUseCase {
    fun execute(path: String): Flow<Result<ImageInfo>>
}
