/*
 * Loads the saved onboarding form details through the view model's repository and copies them into
 * the view model's observable fields, so the task works only by side effects on that shared view
 * model. errorState is given IN_PROGRESS first. It then gets SUCCESS only after every field, the
 * reason and the mismatch routing are set, or FAILURE on a bad status, a null body or an
 * IOException. Each outcome also sends one tracker event named after it.
 */
package app.onboarding.coroutines

import app.lending3.LoadState
import app.lending3.StateModel
import app.model3.BaseEvent
import app.util.ImageUtil
import com.tech.bazaar.onboarding.R
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import java.io.IOException

/**
 * Fetches the onboarding form details and fills the owner and user fields of the form.
 */
class GetOnBoardingFormDetailsTask(private val viewModel: LendingHorecaFormViewModel) {

    /**
     * Must be called from a coroutine; it returns nothing and reports only through errorState and
     * the tracker.
     */
    suspend operator fun invoke() {

        with(viewModel) {
            try {
                errorState.j(StateModel(state = LoadState.IN_PROGRESS))
                // Only IOException is caught, so any other exception from this call reaches the
                // caller with errorState still IN_PROGRESS.
                val response = lendingOnboardingRepository.formDetailsApi.getOnBoardingDetails()
                // Both checks are needed: a successful status with a null body still takes the
                // failure branch.
                if (response.status.isSuccessful && response.body != null) {
                    horecaConfig.tracker.sendEvent(BaseEvent("lending_get_onboarding_detail_api_success"))
                    val body = response.body
                    // owner side data
                    body?.owner?.let {
                        // isFirstLoad is cleared only when the body has an owner; without one it
                        // keeps its prior value and the owner fields are left as they were.
                        isFirstLoad = false
                        // Missing values become empty strings, so each field is overwritten rather
                        // than left holding an earlier value.
                        cnicNumber.value = it.nationalId ?: ""
                        cnicName.value = it.name ?: ""
                        cnicExpiry.value = it.phoneNumber ?: ""
                        // A null image id is passed to ImageUtil as an empty string.
                        ownerFrontImageUrl.value =
                            ImageUtil.getUriForRelativePathFrontCnicDoc(it.cnicFrontImageId ?: "")
                        ownerBackImageUrl.value =
                            ImageUtil.getUriForRelativePathFrontCnicDoc(it.cnicBackImageId ?: "")
                        // The selfie address is a fixed path with the owner image id appended, or
                        // with nothing appended when the id is null.
                        ownerSelfieUrl.value =
                            "https://api.storefront.example/v1/edge/document/image/userimage/${it.ownerImageId ?: ""}"
                    }

                    // user side data
                    userName.value = body?.storeName ?: ""
                    ownerName.value = body?.storeAddress ?: ""
                    ownerCnicNumber.value = body?.userName ?: ""
                    userCnicNumber.value = body?.nationalId ?: ""
                    ownerSelfieStatus.value =
                        ImageUtil.getUriForRelativePathFrontCnicDoc(body?.frontImageId ?: "")
                    userNameStatus.value =
                        ImageUtil.getUriForRelativePathFrontCnicDoc(body?.backImageId ?: "")
                    ownerNameStatus.value =
                        "https://api.storefront.example/v1/edge/document/image/userimage/${body?.userImageId ?: ""}"

                    // reason for re kyc
                    reason = body?.kycOwnerReason?.reasonPhrase ?: ""
                    routeMismatchToParty(body?.kycOwnerReason?.reasonCode ?: "")
                    // SUCCESS is set last, so observers see it only after all fields are filled.
                    errorState.j(StateModel(state = LoadState.SUCCESS))
                } else {
                    // The failure event carries the response status code under BCA_ErrorCode.
                    horecaConfig.tracker.sendEvent(
                        BaseEvent(
                            "lending_get_onboarding_detail_api_failure",
                            hashMapOf("BCA_ErrorCode" to response.status.code)
                        )
                    )
                    errorState.j(
                        StateModel(
                            state = LoadState.FAILURE,
                            message = R.string.expected_failure
                        )
                    )
                }

            } catch (e: IOException) {
                // e.message can be null, and toString then puts the text "null" into the event.
                horecaConfig.tracker.sendEvent(
                    BaseEvent(
                        "lending_get_onboarding_detail_api_exception",
                        hashMapOf("BCA_ErrorMessage" to e.message.toString())
                    )
                )
                errorState.j(
                    StateModel(
                        state = LoadState.FAILURE,
                        message = R.string.expected_failure
                    )
                )
            }
        }
    }
}
