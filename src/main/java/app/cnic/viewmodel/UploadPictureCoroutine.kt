/*
 * Uploads one CNIC photo, reporting IN_PROGRESS and any failure on stateEvents. On success it
 * stores the returned id in uploadedImages under the camera lens the photo came from, then asks
 * the view model to submit the collected images. No SUCCESS is emitted here, so what happens next
 * is left to submitCnicImages.
 */
package app.cnic.viewmodel

import app.api.ApiResult
import app.camera.CameraLens
import app.lending3.LoadState
import app.lending3.StateModel
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel
import java.io.IOException

class UploadPictureCoroutine(
    private val viewModel: UserCnicViewModel,
    private val imagePath: String,
    private val pictureData: CameraLens,
) {
    suspend fun run() {
        try {
            viewModel.stateEvents.setValue(StateModel(state = LoadState.IN_PROGRESS))
            when (val result = viewModel.cnicDataSource.fetchNationalId(imagePath)) {
                is ApiResult.Error -> {
                    viewModel.stateEvents.setValue(StateModel(2132017248, LoadState.FAILURE))
                }
                is ApiResult.Success -> {
                    viewModel.uploadedImages[pictureData] = result.data.id
                    viewModel.submitCnicImages()
                }
            }
        } catch (ex: IOException) {
            viewModel.stateEvents.setValue(StateModel(2132017540, LoadState.FAILURE))
        }
    }
}
