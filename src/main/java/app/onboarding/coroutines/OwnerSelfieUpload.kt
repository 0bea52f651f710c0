/*
 * Runs one onboarding upload: the owner's user image id goes to uploadUserImage rather than
 * uploadNationalId, and the Response is returned unchecked for the caller.
 */
package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import com.tech.bazaar.onboarding.model.ImageResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OwnerSelfieUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Response<ImageResponseModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ImageResponseModel> {
        // A null ownerDetails, cnicInfo or userImgId sends an empty string instead.
        return viewModel.userCnicRepository.uploadUserImage(
            requestModel.ownerDetails?.cnicInfo?.userImgId ?: ""
        )
    }
}
