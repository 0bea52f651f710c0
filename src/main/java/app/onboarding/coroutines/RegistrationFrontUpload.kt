/*
 * Runs one onboarding upload from the request's top-level cnicInfo rather than ownerDetails: the
 * front image id goes to uploadNationalId, and the Response returns unchecked.
 */
package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import com.tech.bazaar.onboarding.model.ImageResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class RegistrationFrontUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Response<ImageResponseModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ImageResponseModel> {
        // A null cnicInfo or frontImgId sends an empty string.
        return viewModel.userCnicRepository.uploadNationalId(requestModel.cnicInfo?.frontImgId ?: "")
    }
}
