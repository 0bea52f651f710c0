package bazaar.tech.com.usercnic.viewmodel

import La.toUserModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.R
import bazaar.tech.com.base.model.State
import com.dorbelia.model.BazaarUser
import com.tech.bazaar.shared.profile.data.model.FenriMexModel
import com.tech.bazaar.shared.profile.data.model.FenriMexResponse
import com.tech.bazaar.shared.wallet.domain.model.VerificationStatus
import j4.UserStateHolder
import j5.EventChannel
import kotlinx.coroutines.launch
import analytics.providers.SettingsProvider
import q4.UiStateEvent
import app.profile2.CnicDataSource
import y6.ImageType

/**
 * UserCnicViewModel:
 * Drives the CNIC verification flow. The front and back images are uploaded one at a time,
 * then the CNIC details are submitted once both image ids are known, and the stored user
 * is updated with the server's response.
 */
class UserCnicViewModel(
    private val coordinator: CnicDataSource,
    private val userRepository: UserStateHolder,
    private val settings: SettingsProvider
) : ViewModel() {

    // Current user session data
    private val currentUser: BazaarUser? = userRepository.user
    
    // Form data state
    private var nationalId: String = currentUser?.nationalId ?: ""
    
    // Map to track newly picked but not yet uploaded images (ImageType -> localUri)
    val pendingImages = HashMap<ImageType, String>()
    
    // Map to track successfully uploaded images (ImageType -> remoteImageId)
    val uploadedImages = HashMap<ImageType, String>()
    
    private var verificationStatus: VerificationStatus? = null

    val stateEvents = EventChannel<UiStateEvent>()
    val resultEvents = EventChannel<UiStateEvent>()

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
            uploadedImages[ImageType.FRONT].isNullOrEmpty() -> {
                // Throws if the front side has no remote id and no picked image either.
                creationImage(pendingImages[ImageType.FRONT]!!, ImageType.FRONT)
            }
            uploadedImages[ImageType.BACK].isNullOrEmpty() -> {
                creationImage(pendingImages[ImageType.BACK]!!, ImageType.BACK)
            }
            // Comparing with the stored user's ids means submitting a second time, with the same
            // images and number, reports success without a network call.
            uploadedImages[ImageType.FRONT] == currentUser?.cnicFrontImageId &&
            uploadedImages[ImageType.BACK] == currentUser?.cnicBackImageId &&
            nationalId == currentUser?.nationalId -> {
                stateEvents.post(UiStateEvent(R.string.pict_upload_success, State.SUCCESS))
            }
            // Cannot match here, since the first two branches already took every case where an id
            // is null or empty.
            uploadedImages[ImageType.FRONT].isNullOrEmpty() || uploadedImages[ImageType.BACK].isNullOrEmpty() -> {
                // Both image ids are required before the details can be sent
            }
            else -> {
                val backId = uploadedImages[ImageType.BACK]!!
                val frontId = uploadedImages[ImageType.FRONT]!!
                val detailModel = FenriMexModel(nationalId, frontId, backId)
                // The result is applied to the stored user, and nothing is posted to stateEvents
                // or resultEvents on this path.
                viewModelScope.launch {
                    applyCnicResponse(coordinator.updateCnicDetails(detailModel))
                }
            }
        }
    }

    /**
     * Uploads the picked image of the given side.
     */
    fun creationImage(imagePath: String, type: ImageType) {
        viewModelScope.launch {
            // The id is written only after the upload returns; if the call throws, the side stays
            // without an id and the next submit uploads it again.
            uploadedImages[type] = coordinator.uploadCnicImage(imagePath, type)
        }
    }

    /**
     * applyCnicResponse:
     * Updates the stored user with the returned CNIC information and verification status.
     */
    private suspend fun applyCnicResponse(response: FenriMexResponse) {
        // With no signed-in user the server response is dropped and nothing is persisted.
        userRepository.user?.let { user ->
            // Update session data with the successful response from server
            user.nationalId = response.nationalId
            user.cnicFrontImageId = response.frontCnicImageId
            user.cnicBackImageId = response.backCnicImageId
            user.verificationFailedReason = response.reason.reasonPhrase
            // "NOT_AVAILABLE" is stored when the server returns no status.
            user.profileVerificationStatus = response.verificationStatus ?: "NOT_AVAILABLE"
            
            // Persisting makes the changed fields outlive the in-memory session.
            userRepository.sessionStore.persistSession(user.toUserModel())
        }
    }
}
