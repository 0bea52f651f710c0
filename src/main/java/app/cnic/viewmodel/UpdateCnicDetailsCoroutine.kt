/*
 * Saves edited CNIC details and reports the outcome on the view model's stateEvents rather than
 * resultEvents. Unlike the load path, it emits no IN_PROGRESS first. On success it applies the
 * returned record and verification status to the view model, then emits SUCCESS with its own code.
 */
package app.cnic.viewmodel

import app.api.ApiResult
import app.lending3.LoadState
import app.lending3.StateModel
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus
import java.io.IOException

class UpdateCnicDetailsCoroutine(
    private val viewModel: UserCnicViewModel,
    private val detailModel: FenriMexModel,
) {
    suspend fun run() {
        try {
            when (val result = viewModel.cnicDataSource.saveCnicDetails(detailModel)) {
                is ApiResult.Error -> {
                    // API errors and IOExceptions report different codes, so observers can tell a
                    // rejected save from an I/O failure.
                    viewModel.stateEvents.setValue(StateModel(2132017248, LoadState.FAILURE))
                }
                is ApiResult.Success -> {
                    viewModel.applyCnicResponse(result.data)
                    viewModel.verificationStatus = VerificationStatus.valueOf(
                        result.data.verificationStatus ?: VerificationStatus.NOT_AVAILABLE.name
                    )
                    viewModel.stateEvents.setValue(StateModel(2132017464, LoadState.SUCCESS))
                }
            }
        } catch (ex: IOException) {
            viewModel.stateEvents.setValue(StateModel(2132017540, LoadState.FAILURE))
        }
    }
}
