/*
 * Runs one onboarding upload: the owner's CNIC front image id goes to uploadNationalId, and the
 * Response is returned unchecked for the caller to inspect.
 */
package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import com.tech.bazaar.onboarding.model.ImageResponseModel
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OwnerFrontUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Response<ImageResponseModel> {
    override suspend fun invoke(scope: CoroutineScope): Response<ImageResponseModel> {
        // A null ownerDetails, cnicInfo or frontImgId sends an empty string instead.
        return viewModel.userCnicRepository.uploadNationalId(
            requestModel.ownerDetails?.cnicInfo?.frontImgId ?: ""
        )
    }
}
