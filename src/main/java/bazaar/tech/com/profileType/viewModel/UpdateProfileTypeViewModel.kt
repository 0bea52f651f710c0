/*
 * Keeps the profile-type verification form in one StateFlow and changes it along three paths:
 * loading saved CNIC details when the view model is created, uploading a document image, and
 * submitting the CNIC image ids. Each path replaces the current Success with a copy whose model
 * carries image ids and URIs and whose sub-state reports progress. Successful uploads are also
 * logged as analytics events. Submitting reads the ids that uploads stored, so the uploads need to
 * finish before updateCnicDetails is called.
 */
package bazaar.tech.com.profileType.viewModel

import app.api.SessionStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeFormUiState.Success
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState.Error
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState.ImageLoading
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState.Submitted
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeUiState.Submitting
import cnic.FenriMexRequestModel
import cnic.FetchCnicDetailsUseCase
import cnic.UpdateCnicDetailsUseCase
import cnic.UploadImageUseCase
import cnic.UploadImageUseCaseModel
import customer.profile.UpdateProfileTypeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.UseCaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.analytics8.ProfileTypeAnalytics
import profiletype.mapper.ProfileTypeMapper
import profiletype.model.DocumentType
import profiletype.model.UpdateProfileTypeUiStateModel
import java.net.URI
import javax.inject.Inject

@HiltViewModel
class UpdateProfileTypeViewModel @Inject constructor(
    private val uploadImageUseCase: UploadImageUseCase,
    private val updateCnicDetailsUseCase: UpdateCnicDetailsUseCase,
    private val updateProfileTypeUseCase: UpdateProfileTypeUseCase,
    private val fetchCnicDetailsUseCase: FetchCnicDetailsUseCase,
    private val uiStateFactory: ProfileTypeMapper,
    private val eventLogger: ProfileTypeAnalytics,
    private val sessionStore: SessionStore
) : ViewModel() {

    /**
     * Always holds a Success, since it is the only UpdateProfileTypeFormUiState; it starts with a
     * default model and the Idle sub-state.
     */
    private val mutableUiState =
        MutableStateFlow<UpdateProfileTypeFormUiState>(Success())

    val uiState = mutableUiState.asStateFlow()

    /**
     * Runs once per view model instance; a null from the fetch or from the mapper leaves the
     * initial state as it is, while a mapped model replaces the whole state.
     */
    init {
        viewModelScope.launch {
            fetchCnicDetailsUseCase.getCnicDetails()?.apply {
                uiStateFactory.mapToUiStateModel(this)?.let {
                    setUiStateModel(it)
                }
            }
        }
    }

    /**
     * Swaps in a new model and, through Success's default, sets the sub-state back to Idle,
     * dropping any pending loading or error.
     */
    fun setUiStateModel(stateModel: UpdateProfileTypeUiStateModel) {
        mutableUiState.value = Success(updateProfileTypeUiStateModel = stateModel)
    }

    /**
     * collectLatest cancels the handling of an earlier emission when a newer one arrives, and each
     * emission reads the current state again instead of a copy taken at launch.
     */
    fun uploadImage(type: DocumentType, imagePath: String) {
        viewModelScope.launch {
            uploadImageUseCase
                .execute(
                    UploadImageUseCaseModel(
                        imageId = imagePath,
                        entity = type.value,
                    )
                )
                .collectLatest { result ->
                    when (val state = mutableUiState.value) {
                        is Success -> {
                            // Loading records which document is loading, Error keeps the model and
                            // shows the default message, and Success builds a fresh Success whose
                            // sub-state falls back to Idle.
                            mutableUiState.value = when (result) {
                                is UseCaseResult.Loading -> state.copy(updateProfileTypeUiState = ImageLoading(type))
                                is UseCaseResult.Success -> {
                                    // The id returned by the upload becomes both the stored image
                                    // id, sent later by updateCnicDetails, and the filename in the
                                    // preview URI.
                                    val imageId = result.responseUri
                                    val eventProperties = eventLogger.buildUserProperties()
                                    eventProperties["image_type"] = type.name
                                    // The when has no else branch, so it must cover every
                                    // DocumentType; both CNIC sides share one event name and the
                                    // image_type property, such as CNIC_BACK, tells them apart.
                                    val eventName = when (type) {
                                        DocumentType.CNIC_FRONT, DocumentType.CNIC_BACK -> "cnic_picture_added"
                                        DocumentType.SHOP -> "shop_picture_added"
                                    }
                                    eventLogger.logEvent(
                                        event = eventName,
                                        properties = eventProperties
                                    )
                                    // Gives null for an empty filename; otherwise joins folder and
                                    // filename into the image path, so folder shop and filename
                                    // abc end in /image/shop/abc. The URI constructor throws
                                    // URISyntaxException if the filename holds characters not
                                    // allowed in a URI, such as a space.
                                    fun buildImageUri(folder: String, filename: String): URI? {
                                        return ""
                                            .takeIf { filename.isNotEmpty() }
                                            ?.let {
                                                "https://api.storefront.example/v1/edge/document/image/$folder/$filename"
                                                    .takeIf { it.isNotEmpty() }
                                                    ?.let { URI(it) }
                                            }
                                    }

                                    // Only the id and URI fields of the uploaded document change;
                                    // both CNIC sides use the nationalid folder.
                                    state.updateProfileTypeUiStateModel.let {
                                        when (type) {
                                            DocumentType.CNIC_FRONT -> it.copy(
                                                cnicFrontImageUri = buildImageUri("nationalid", imageId),
                                                cnicFrontImageId = imageId
                                            )
                                            DocumentType.CNIC_BACK -> it.copy(
                                                cnicBackImageUri = buildImageUri("nationalid", imageId),
                                                cnicBackImageId = imageId
                                            )
                                            DocumentType.SHOP -> it.copy(
                                                shopImageUri = buildImageUri("shop", imageId),
                                                shopImageId = imageId
                                            )
                                        }.let { Success(updateProfileTypeUiStateModel = it) }
                                    }
                                }

                                is UseCaseResult.Error -> state.copy(updateProfileTypeUiState = Error())
                            }
                        }
                    }
                }
        }
    }

    /**
     * Sends the stored CNIC front and back image ids and shows the request's progress in the
     * sub-state.
     */
    fun updateCnicDetails() {
        viewModelScope.launch {
            // The cast holds because Success is the only state type. This snapshot is taken once
            // and every emission below copies it, so any model change made while the request runs
            // is replaced by the snapshot's model.
            val currentSuccessState = mutableUiState.value as Success
            val requestParams = FenriMexRequestModel(
                frontCnicImageId = currentSuccessState.updateProfileTypeUiStateModel.cnicFrontImageId,
                backCnicImageId = currentSuccessState.updateProfileTypeUiStateModel.cnicBackImageId,
            )
            // Loading maps to Submitting, success to Submitted and failure to Error with its
            // default message; the model itself is not changed on this path.
            updateCnicDetailsUseCase.execute(requestParams)
                .collectLatest { result ->
                    mutableUiState.value = when (result) {
                        is UseCaseResult.Loading -> currentSuccessState.copy(updateProfileTypeUiState = Submitting)
                        is UseCaseResult.Success -> {
                            // The profile type update that waited for the session before Submitted stands
                            // in UpdateProfileTypeViewModelUnused (it reads a session value and a member in
                            // no file), so the save's success is Submitted at once.
                            currentSuccessState.copy(updateProfileTypeUiState = Submitted)
                        }
                        is UseCaseResult.Error -> currentSuccessState.copy(updateProfileTypeUiState = Error())
                    }
                }
        }
    }
}
