/*
 * Click handler for the form's submit button. It builds a LendingOnboardingRequestModel from the
 * fragment's field values, gives it and the CNIC image ids to the parent pager, and then advances
 * the pager. On a VERIFICATION_FAILED status it first reloads the image ids from the view model.
 * When the failed entity is the user and this is not the first load, it also attaches owner
 * details.
 */
package app.identity

import app.user.IdCardSide
import app.user.ZoneOwnership
import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment

class SubmitOnboardingAction(private val fragment:HorecaFormFragment) : ()-> Unit {
    override fun invoke() {
        fragment.apply {
            // Overwrites the three document entries from view-model state; for example, FRONT
            // takes ownerSelfieStatus. Under any other status, documentUris keeps whatever it
            // already holds.
            if (onboardingDetails.getOnboardingDetails().lendingStatus == "VERIFICATION_FAILED"){
                documentUris[IdCardSide.FRONT] = viewModel.ownerSelfieStatus.value
                documentUris[IdCardSide.BACK] = viewModel.userNameStatus.value
                documentUris[IdCardSide.SELFIE] = viewModel.ownerNameStatus.value
            }
            val address = LendingOnboardingRequestModel.Address(
                businessAddressText.value,
                null,
                null,
                bazaarUser.getLendingStatus().zoneId
            )
            val storeInfo = LendingOnboardingRequestModel.StoreInfo(
                address = address,
                name = businessNameText.value,
                ownerShipType = "RENTED"
            )
            val request = LendingOnboardingRequestModel(
                "",
                null,
                userNameText.value,
                storeInfo,
                bazaarUser.getLendingStatus().customerChannel
            )
            // A side that is missing from documentUris, or mapped to null, is sent as an empty id
            // instead of failing.
            val cnicInfo = LendingOnboardingRequestModel.CnicInfo(
                cnicNumber = cnicText.value,
                backImgId = documentUris[IdCardSide.BACK] ?: "",
                frontImgId = documentUris[IdCardSide.FRONT] ?: "",
                userImgId = documentUris[IdCardSide.SELFIE] ?: ""
            )
            (parentFragment as LendingOnboardingViewPagerFragment).apply {
                // Each cast of parentFragment throws if the parent is not a
                // LendingOnboardingViewPagerFragment, so this action only works inside that pager.
                requestModel = request
                setCnicInfo(cnicInfo)
            }
            // Example: with status VERIFICATION_FAILED, isFirstLoad false and entityFailed USER,
            // ownerDetails is added. With isFirstLoad true, only the base request and CNIC info go
            // on.
            if (onboardingDetails.getOnboardingDetails().lendingStatus == "VERIFICATION_FAILED" && !viewModel.isFirstLoad){
                if (viewModel.entityFailed == ZoneOwnership.USER){
                    (parentFragment as LendingOnboardingViewPagerFragment).apply {
                        onboardingViewModel.apply {
                            // Copies isFirstLoad, which is always false on this path, into the
                            // pager's onboarding view model.
                            this.isFirstLaunch = viewModel.isFirstLoad
                        }
                        this.requestModel.ownerDetails = LendingOnboardingRequestModel.OwnerDetails(
                            name = viewModel.cnicName.value,
                            cnicInfo = LendingOnboardingRequestModel.CnicInfo(
                                cnicNumber = viewModel.cnicNumber.value,
                                backImgId = viewModel.ownerBackImageUrl.value,
                                frontImgId = viewModel.ownerFrontImageUrl.value,
                                userImgId = viewModel.ownerSelfieUrl.value
                            ),
                            phoneNumber = viewModel.cnicExpiry.value
                        )
                    }
                }
            }
            (parentFragment as LendingOnboardingViewPagerFragment).goToNextStep()
        }
    }
}
