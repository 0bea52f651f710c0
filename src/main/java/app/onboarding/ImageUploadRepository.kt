/*
 * Uploads a local image file as a multipart form part named "image", carrying the file's own name
 * and the image/jpg media type, to primaryService.uploadEntityImage. The two methods build the
 * same part and differ only in the entity string sent, "nationalid" or "userimage".
 */
package app.onboarding

import api.LendingApi
import api.OnboardingApi
import com.tech.bazaar.onboarding.model.ImageResponseModel
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageUploadRepository(val primaryService: LendingApi, val secondaryService: OnboardingApi) {
    suspend fun uploadNationalId(imageAbsolutePath: String): Response<ImageResponseModel> {
        val imageFile = File(imageAbsolutePath)
        val filePartName = imageFile.name
        // The media type is fixed to image/jpg whatever the file extension; the body reads the
        // file only when the request is written, so a missing path fails during sending, not here.
        val fileRequestBody = imageFile.asRequestBody("image/jpg".toMediaType())
        val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData("image", filePartName, fileRequestBody)
        return primaryService.uploadEntityImage("nationalid", fileBody)
    }

    suspend fun uploadUserImage(imageAbsolutePath: String): Response<ImageResponseModel> {
        val imageFile = File(imageAbsolutePath)
        val filePartName = imageFile.name
        val fileRequestBody = imageFile.asRequestBody("image/jpg".toMediaType())
        val fileBody: MultipartBody.Part = MultipartBody.Part.createFormData("image", filePartName, fileRequestBody)
        return primaryService.uploadEntityImage("userimage", fileBody)
    }
}
