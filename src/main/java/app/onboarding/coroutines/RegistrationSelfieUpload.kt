/*
 * Runs one onboarding upload from the request's top-level cnicInfo rather than ownerDetails: the
 * user image id goes to uploadUserImage, and the Response returns unchecked.
 */
package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import com.tech.bazaar.onboarding.model.ImageResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RegistrationSelfieUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Response<ImageResponseModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ImageResponseModel> {
        // A null cnicInfo or userImgId sends an empty string.
        return viewModel.userCnicRepository.uploadUserImage(requestModel.cnicInfo?.userImgId ?: "")
    }
}
