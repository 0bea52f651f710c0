package app.onboarding.coroutines

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda object uploading the registering user's selfie from the top-level cnicInfo.
 */
class RegistrationSelfieUpload(
    val viewModel: LendingOnboardingViewModel,
    val requestModel: LendingOnboardingRequestModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A missing cnicInfo or userImageId is passed as an empty string instead of skipping the
        // upload.
        return viewModel.userCnicRepository.uploadSelfie(requestModel.cnicInfo?.userImageId ?: "")
    }
}
