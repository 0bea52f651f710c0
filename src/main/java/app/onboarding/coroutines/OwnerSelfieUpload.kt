package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda object uploading the owner's selfie through uploadSelfie rather than
 * uploadCnicImage.
 */
class OwnerSelfieUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A null ownerDetails, cnicInfo or userImageId becomes an empty string; the call still
        // runs.
        return viewModel.userCnicRepository.uploadSelfie(
            requestModel.ownerDetails?.cnicInfo?.userImageId ?: ""
        )
    }
}
