package bazaar.tech.com.usercnic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CameraLens
import app.cnic.viewmodel.UpdateCnicDetailsCoroutine
import app.cnic.viewmodel.UploadPictureCoroutine
import app.lending3.LoadState
import app.lending3.StateModel
import bazaar.tech.com.R
import bazaar.tech.com.base.BazaarUserRepository
import com.dorbelia.model.BazaarUser
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus
import kotlinx.coroutines.launch
import analytics.providers.AnalyticsEvents
import shared.lifecycle.SingleLiveEvent
import app.profile2.CnicDataSource

/**
 * UserCnicViewModel:
 * Drives the CNIC verification flow. The front and back images are uploaded one at a time,
 * then the CNIC details are submitted once both image ids are known, and the stored user
 * is updated with the server's response.
 */
class UserCnicViewModel(
    val cnicDataSource: CnicDataSource,
    val userRepository: BazaarUserRepository,
    val appEvents: AnalyticsEvents
) : ViewModel() {

    // Current user session data
    private val currentUser: BazaarUser? = userRepository.currentUser
    
    // Form data state
    var nationalId: String = currentUser?.nationalId ?: ""
    
    // Map to track newly picked but not yet uploaded images (CameraLens -> localUri)
    val pendingImages = HashMap<CameraLens, String>()
    
    // Map to track successfully uploaded images (CameraLens -> remoteImageId)
    val uploadedImages = HashMap<CameraLens, String>()
    
    var verificationStatus: VerificationStatus? = null

    val stateEvents = SingleLiveEvent<StateModel>()
    val resultEvents = SingleLiveEvent<StateModel>()

    /**
     * The primary submission handler:
     * 1. Uploads the front image, then the back image, while either has no remote id yet.
     * 2. Reports success immediately when nothing changed.
     * 3. Otherwise submits the CNIC details with both remote image ids.
     */
    fun submitCnicImages() {
        // Each call does at most one step, because the upload runs in a coroutine and its id is
        // not known yet when this method returns, so the flow advances only when it is called
        // again.
        when {
            uploadedImages[CameraLens.FRONT].isNullOrEmpty() -> {
                // Throws if the front side has no remote id and no picked image either.
                creationImage(pendingImages[CameraLens.FRONT]!!, CameraLens.FRONT)
            }
            uploadedImages[CameraLens.BACK].isNullOrEmpty() -> {
                creationImage(pendingImages[CameraLens.BACK]!!, CameraLens.BACK)
            }
            // Comparing with the stored user's ids means submitting a second time, with the same
            // images and number, reports success without a network call.
            uploadedImages[CameraLens.FRONT] == currentUser?.cnicFrontImageId &&
            uploadedImages[CameraLens.BACK] == currentUser?.cnicBackImageId &&
            nationalId == currentUser?.nationalId -> {
                stateEvents.setValue(StateModel(R.string.pict_upload_success, LoadState.SUCCESS))
            }
            // Cannot match here, since the first two branches already took every case where an id
            // is null or empty.
            uploadedImages[CameraLens.FRONT].isNullOrEmpty() || uploadedImages[CameraLens.BACK].isNullOrEmpty() -> {
                // Both image ids are required before the details can be sent
            }
            else -> {
                val backId = uploadedImages[CameraLens.BACK]!!
                val frontId = uploadedImages[CameraLens.FRONT]!!
                val detailModel = FenriMexModel(nationalId, frontId, backId)
                // The result is applied to the stored user and posted to stateEvents.
                viewModelScope.launch {
                    UpdateCnicDetailsCoroutine(this@UserCnicViewModel, detailModel).run()
                }
            }
        }
    }

    /**
     * Uploads the picked image of the given side.
     */
    fun creationImage(imagePath: String, type: CameraLens) {
        viewModelScope.launch {
            // The id is written only after the upload returns; if it fails, the side stays
            // without an id and the next submit uploads it again.
            UploadPictureCoroutine(this@UserCnicViewModel, imagePath, type).run()
        }
    }

    /**
     * applyCnicResponse:
     * Updates the stored user with the returned CNIC information and verification status.
     */
    internal suspend fun applyCnicResponse(response: FenriMexResponse) {
        // With no signed-in user the server response is dropped and nothing is persisted;
        // "NOT_AVAILABLE" is stored when the server returns no status.
        userRepository.updateCnicDetails(response)
    }
}
