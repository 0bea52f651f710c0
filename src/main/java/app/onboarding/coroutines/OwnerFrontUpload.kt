package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda object uploading the front CNIC image from ownerDetails, not the top-level
 * cnicInfo.
 */
class OwnerFrontUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any null link in ownerDetails.cnicInfo.frontImageId is replaced by an empty string
        // before uploading.
        return viewModel.userCnicRepository.uploadCnicImage(
            requestModel.ownerDetails?.cnicInfo?.frontImageId ?: ""
        )
    }
}
