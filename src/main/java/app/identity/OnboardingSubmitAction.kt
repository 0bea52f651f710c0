/*
 * Runs when the form's submit button is clicked: builds owner details from the form state, stores
 * them on the parent pager's request model, then advances the pager. Fields are read at click
 * time, not when the action was created. When the status is VERIFICATION_FAILED, it also copies
 * the view model's first-load flag to the parent, and if entityFailed is ZoneOwnership.OWNER it
 * replaces the parent's request model with one rebuilt from view model values.
 */
package app.identity

import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel

class OnboardingSubmitAction(
    private val state: LendingHorecaFormFragment
):() -> Unit {
    override fun invoke() {

        // Each cast of parentFragment below throws if the parent is absent or of another type.
        val cf = state
        val viewModel: LendingHorecaFormViewModel = cf.viewModel
        val cnicNumber = cf.cnicText.value
        val uploadedImages = cf.uploadedImages
        // A missing image entry becomes an empty string; the argument order is back, number,
        // front, selfie, as in the other CnicInfo calls.
        val cnicInfo = LendingOnboardingRequestModel.CnicInfo(
            uploadedImages[CnicImageType.BACK] ?: "",
            cnicNumber,
            uploadedImages[CnicImageType.FRONT] ?: "",
            uploadedImages[CnicImageType.SELFIE] ?: "",
        )
        val user = LendingOnboardingRequestModel.OwnerDetails(
            cf.ownerName.value,
            cf.phoneNumber.value,
            cnicInfo,
        )
        (state.parentFragment as LendingOnboardingViewPagerFragment).requestModel.ownerDetails = user

        if (state.onboardingDetails.onboardingDetails.status == "VERIFICATION_FAILED") {
            val fragment = state.parentFragment as LendingOnboardingViewPagerFragment
            fragment.viewModel.isFirstLaunch = viewModel.isFirstLoad

            // Owner details as previously stored in the form's view model.
            val savedCnicNumber = cf.cnicText.value
            val savedCnicInfo = LendingOnboardingRequestModel.CnicInfo(
                viewModel.cnicBackUrl.value,
                savedCnicNumber,
                viewModel.cnicFrontUrl.value,
                viewModel.selfieUrl.value,
            )
            val savedOwnerDetails = LendingOnboardingRequestModel.OwnerDetails(
                viewModel.ownerName.value,
                viewModel.ownerPhone.value,
                savedCnicInfo,
            )

            // The status test repeats the outer one, so here only entityFailed decides.
            if (state.onboardingDetails.onboardingDetails.status == "VERIFICATION_FAILED" && viewModel.entityFailed==ZoneOwnership.OWNER
            ) {
                val address = LendingOnboardingRequestModel.Address(
                    viewModel.storeAddress.value,
                    null,
                    null,
                    null,
                )
                val storeInfo = LendingOnboardingRequestModel.StoreInfo(
                    address,
                    viewModel.storeName.value,
                    "RENTED",
                )

                // ownerDetails is set on this new model after it replaces the parent's; setting it
                // before the replacement would write to the discarded model.
                val requestModel = LendingOnboardingRequestModel(
                    "",
                    null,
                    viewModel.userCnicNumber.value,
                    storeInfo,
                    cf.bazaarUser.lendingStatus.bazaarId
                )

                val ownerCnicInfo = LendingOnboardingRequestModel.CnicInfo(
                    viewModel.ownerCnicBackUrl.value,
                    viewModel.ownerCnicNumber.value,
                    viewModel.ownerCnicFrontUrl.value,
                    viewModel.ownerSelfieUrl.value,
                )
                (state.parentFragment as LendingOnboardingViewPagerFragment).requestModel = requestModel
                (state.parentFragment as LendingOnboardingViewPagerFragment).setCnicInfo(ownerCnicInfo)
                (state.parentFragment as LendingOnboardingViewPagerFragment).requestModel.ownerDetails = savedOwnerDetails
            }
        }

        (state.parentFragment as LendingOnboardingViewPagerFragment).moveToNextStep()
    }
}
