/*
 * Looks up owner details for the national id held in the view model's cnicNumber and stores the
 * returned image ids in the owner image fields. resultState is given IN_PROGRESS first. It then
 * gets SUCCESS after the fields are set and isVerified is true, or FAILURE on a bad status, a null
 * body or an IOException. Each outcome sends one tracker event.
 */
package app.onboarding.coroutines

import app.lending3.LoadState
import app.lending3.StateModel
import app.model3.BaseEvent
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel
import java.io.IOException

/**
 * Fetches the owner details for the entered national id.
 */
class OwnerDetailsByNationalIdTask(private val viewModel: LendingHorecaFormViewModel) {

    suspend operator fun invoke() {

        with(viewModel) {
            try {
                resultState.j(StateModel(state = LoadState.IN_PROGRESS))
                // The lookup uses whatever cnicNumber holds at call time, so it has to be filled
                // in before this task runs.
                val response = lendingOnboardingRepository.ownerDetailsApi.getOwnerInfoByCnic(cnicNumber.value)
                val data = response.body
                if (response.status.isSuccessful && data != null) {
                    horecaConfig.tracker.sendEvent(BaseEvent("lending_get_owner_detail_api_success"))
                    // Raw image ids are stored here, not addresses built from them.
                    ownerFrontImageUrl.value = data.frontImageId
                    ownerBackImageUrl.value = data.backImageId
                    ownerSelfieUrl.value = data.userImageId
                    isVerified.value = true
                    resultState.j(StateModel(state = LoadState.SUCCESS))
                } else {
                    // On failure, isVerified and the image fields keep their previous values.
                    resultState.j(StateModel(state = LoadState.FAILURE))
                    horecaConfig.tracker.sendEvent(
                        BaseEvent(
                            "lending_get_owner_detail_api_failure",
                            hashMapOf("BCA_ErrorCode" to response.status.code)
                        )
                    )
                }
            } catch (e: IOException) {
                resultState.j(StateModel(state = LoadState.FAILURE))
                horecaConfig.tracker.sendEvent(
                    BaseEvent(
                        "lending_get_owner_detail_api_exception",
                        hashMapOf("BCA_ErrorMessage" to e.message.toString())
                    )
                )
            }
        }
    }
}
