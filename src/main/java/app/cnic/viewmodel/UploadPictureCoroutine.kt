package app.cnic.viewmodel

import app.api.ApiResult
import app.cnic.model.CnicImageType
import app.state.StateEvent
import bazaar.tech.com.base.model.State
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import java.io.IOException

/**
 * Uploads one CNIC image and records the returned id under its image type.
 */
class UploadPictureCoroutine(
    private val viewModel: UserCnicViewModel,
    private val imagePath: String,
    private val pictureData: CnicImageType,
) {
    suspend fun run() {
        try {
            viewModel.stateEvents.k(StateEvent(
                stateType = State.IN_PROGRESS,
            ))
            when (val result = viewModel.coordinator.fetchNationalId(imagePath)) {
                is ApiResult.Error -> {
                    viewModel.stateEvents.k(StateEvent(
                        dialogMessage = 2132017248,
                        stateType = State.FAILURE,
                    ))
                }
                is ApiResult.Success -> {
                    // Writing by type means a repeated upload of the same type replaces the
                    // earlier id.
                    viewModel.uploadedImages[pictureData] = result.data.id
                    // Submission runs after every successful upload; no success event is emitted
                    // here.
                    viewModel.submitCnicImages()
                }
            }
        } catch (ex: IOException) {
            viewModel.stateEvents.k(StateEvent(
                dialogMessage = 2132017540,
                stateType = State.FAILURE,
            ))
        }
    }
}
