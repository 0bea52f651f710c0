package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda object uploading the back CNIC image from ownerDetails, not the top-level
 * cnicInfo.
 */
class OwnerBackUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A null ownerDetails, cnicInfo or backImageId becomes an empty string, so the upload call
        // still runs.
        return viewModel.userCnicRepository.uploadCnicImage(
            requestModel.ownerDetails?.cnicInfo?.backImageId ?: ""
        )
    }
}
