/*
 * Runs the lending registration request and reports its progress as StateModel values through
 * LiveData. registration first uploads every applicant CNIC image whose id is still a local path,
 * and, when isFirstLaunch is false, the owner's images too. It then swaps the returned ids into
 * the request, submits it through the primary service and posts SUCCESS or FAILURE. A failed
 * upload stops the flow before anything is submitted. Analytics are logged for registration
 * success and failure.
 */
package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.onboarding.model.ImageResponseModel
import com.tech.bazaar.onboarding.model.LendingOnboardingRequestModel
import app.model3.BaseEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import retrofit2.Response
import app.lending3.LoadState
import app.lending3.StateModel
import app.onboarding.coroutines.OwnerBackUpload
import app.onboarding.coroutines.OwnerFrontUpload
import app.onboarding.coroutines.OwnerSelfieUpload
import app.onboarding.coroutines.RegistrationBackUpload
import app.onboarding.coroutines.RegistrationFrontUpload
import app.onboarding.coroutines.RegistrationSelfieUpload
import java.io.IOException
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics2.BannerAnalytics
import app.lending2.LendingStatusProvider
import app.onboarding.ImageUploadRepository
import app.onboarding.ServicePair
import app.search.AnalyticsSender
import com.tech.bazaar.onboarding.R

/**
 * ViewModel for the lending onboarding flow.
 *
 * @property userCnicRepository Repository for CNIC operations
 * @property lendingOnboardingRepository Repository for lending onboarding operations
 */
class LendingOnboardingViewModel(
    application: Application,
    val userCnicRepository: ImageUploadRepository,
    private val lendingOnboardingRepository: ServicePair,
    private val analyticsLibrary: BannerAnalytics,
    private val bazaarUser: LendingStatusProvider
) : ViewModel() {

    /**
     * Kept in a private property so the companion's getPackageName can read packageName from the
     * view model it is given.
     */
    private val application: Application = application

    /**
     * Backing state for onboardingStateLive; every state change in registration is written here.
     */
    private val _onboardingState = MutableLiveData<StateModel>()
    /**
     * Hands out the same mutable instance, so observers receive IN_PROGRESS, then SUCCESS or
     * FAILURE, for each registration call.
     */
    val onboardingStateLive: MutableLiveData<StateModel> get() = _onboardingState

    /**
     * While true, registration drops ownerDetails from the request and treats the owner's images
     * as ready without uploading them.
     */
    var isFirstLaunch = true

    /**
     * A picked image is a file under the app's own folders, whose path holds the package name; an id the
     * backend gave back does not, so only local files are uploaded.
     */
    private val folderPath: String get() = getPackageName(this)

    companion object {
        @JvmStatic
        fun getPackageName(viewModel: LendingOnboardingViewModel): String {
            // Falls back to the text "null" when packageName is null, so folderPath always has a
            // value to match ids against.
            return viewModel.application.packageName ?: "null"
        }
    }

   /**
    * Expects an observer on onboardingStateLive, since results come back only through it; the
    * request model is changed in place, with its image ids rewritten to uploaded ids.
    */
   fun registration(
    requestModel: LendingOnboardingRequestModel
) {
    // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is allowed;
    // uploads move to Dispatchers.IO through async.
    viewModelScope.launch {
    try {
        _onboardingState.value = StateModel(state = LoadState.IN_PROGRESS)

        if (isFirstLaunch) {
            requestModel.ownerDetails = null
        }

        // Images that still point to local files have to be uploaded first
        val frontAlreadyUploaded = BooleanRef().apply { element = true }
        // Each flag starts true and becomes false only when an upload is started for that image; a
        // null id also leaves it true, so a missing image counts as ready.
        val backAlreadyUploaded = BooleanRef().apply { element = true }
        val selfieAlreadyUploaded = BooleanRef().apply { element = true }

        val cnicInfo = requestModel.cnicInfo
        val frontUpload = cnicInfo?.frontImgId?.let {
            if (it.contains(folderPath)) {
                frontAlreadyUploaded.element = false
                // Started without waiting, so the front, back and selfie uploads can run at the
                // same time.
                async(Dispatchers.IO, block = RegistrationFrontUpload(this@LendingOnboardingViewModel, requestModel))
            } else null
        }

        val backUpload = cnicInfo?.backImgId?.let {
            if (it.contains(folderPath)) {
                backAlreadyUploaded.element = false
                async(Dispatchers.IO, block = RegistrationBackUpload(this@LendingOnboardingViewModel, requestModel))
            } else null
        }

        val selfieUpload = cnicInfo?.userImgId?.let {
            if (it.contains(folderPath)) {
                selfieAlreadyUploaded.element = false
                async(Dispatchers.IO, block = RegistrationSelfieUpload(this@LendingOnboardingViewModel, requestModel))
            } else null
        }

        // Awaited only after all three are started, so the wait is as long as the slowest upload,
        // not the total of all three.
        val frontResponse = frontUpload?.await()
        val backResponse = backUpload?.await()
        val selfieResponse = selfieUpload?.await()

        val ownerFrontAlreadyUploaded = BooleanRef().apply { element = true }
        val ownerBackAlreadyUploaded = BooleanRef().apply { element = true }
        val ownerSelfieAlreadyUploaded = BooleanRef().apply { element = true }

        // Mutable holders, so the responses awaited inside the else branch can still be read by
        // the readiness checks and id updates further down.
        val ownerFrontResponse = ObjectRef<Response<ImageResponseModel>?>()
        val ownerBackResponse = ObjectRef<Response<ImageResponseModel>?>()
        val ownerSelfieResponse = ObjectRef<Response<ImageResponseModel>?>()

        // The owner's uploads begin only after the applicant's have all finished.
        if (isFirstLaunch) {
            requestModel.ownerDetails = null
        } else {
            val ownerCnicInfo = requestModel.ownerDetails?.cnicInfo
            val ownerFrontUpload = ownerCnicInfo?.frontImgId?.let {
                if (it.contains(folderPath)) {
                    ownerFrontAlreadyUploaded.element = false
                    async(Dispatchers.IO, block = OwnerFrontUpload(this@LendingOnboardingViewModel, requestModel))
                } else null
            }

            val ownerBackUpload = ownerCnicInfo?.backImgId?.let {
                if (it.contains(folderPath)) {
                    ownerBackAlreadyUploaded.element = false
                    async(Dispatchers.IO, block = OwnerBackUpload(this@LendingOnboardingViewModel, requestModel))
                } else null
            }

            val ownerSelfieUpload = ownerCnicInfo?.userImgId?.let {
                if (it.contains(folderPath)) {
                    ownerSelfieAlreadyUploaded.element = false
                    async(Dispatchers.IO, block = OwnerSelfieUpload(this@LendingOnboardingViewModel, requestModel))
                } else null
            }

            ownerFrontResponse.element = ownerFrontUpload?.await()
            ownerBackResponse.element = ownerBackUpload?.await()
            ownerSelfieResponse.element = ownerSelfieUpload?.await()
        }

        // An image is ready if it needed no upload, or if its upload returned a 2xx response with
        // a body. Example: a local front image whose upload returns 500 makes frontReady false.
        val frontReady = frontAlreadyUploaded.element || (frontUpload != null && frontResponse?.isSuccessful() == true && frontResponse?.body() != null)
        val backReady = backAlreadyUploaded.element || (backUpload != null && backResponse?.isSuccessful() == true && backResponse?.body() != null)
        val selfieReady = selfieAlreadyUploaded.element || (selfieUpload != null && selfieResponse?.isSuccessful() == true && selfieResponse?.body() != null)

        // With isFirstLaunch true this is true without checking anything, since no owner upload
        // was started.
        val ownerImagesReady = isFirstLaunch || ((ownerFrontAlreadyUploaded.element || (ownerFrontResponse.element?.isSuccessful() == true && ownerFrontResponse.element?.body() != null)) &&
                (ownerBackAlreadyUploaded.element || (ownerBackResponse.element?.isSuccessful() == true && ownerBackResponse.element?.body() != null)) &&
                (ownerSelfieAlreadyUploaded.element || (ownerSelfieResponse.element?.isSuccessful() == true && ownerSelfieResponse.element?.body() != null)))

        // Returns before any id is replaced, so on a retry every image that is still local is
        // uploaded again, including ones whose upload already succeeded.
        if (!(frontReady && backReady && selfieReady && ownerImagesReady)) {
            _onboardingState.value = StateModel(message = R.string.general_error_message, state = LoadState.FAILURE)
            return@launch
        }

        // Only images uploaded in this call get new ids; ids that were already remote stay as they
        // were.
        requestModel.cnicInfo?.let {
            it.backImgId = if (backAlreadyUploaded.element) it.backImgId else backResponse?.body()?.id ?: ""
            it.frontImgId = if (frontAlreadyUploaded.element) it.frontImgId else frontResponse?.body()?.id ?: ""
            it.userImgId = if (selfieAlreadyUploaded.element) it.userImgId else selfieResponse?.body()?.id ?: ""
        }

        // Mirrors the applicant update, for the owner's images only when owner uploads could have
        // run.
        if (!isFirstLaunch) {
            requestModel.ownerDetails?.cnicInfo?.let {
                it.backImgId = if (ownerBackAlreadyUploaded.element) it.backImgId else ownerBackResponse.element?.body()?.id ?: ""
                it.frontImgId = if (ownerFrontAlreadyUploaded.element) it.frontImgId else ownerFrontResponse.element?.body()?.id ?: ""
                it.userImgId = if (ownerSelfieAlreadyUploaded.element) it.userImgId else ownerSelfieResponse.element?.body()?.id ?: ""
            }
        }
        // The stored user is read again only after every image id is final and before the register call.
        bazaarUser.getLendingStatus()
        // Sends the request with the ids just rewritten, so the backend sees uploaded ids in place
        // of local paths.
        val registrationResponse = lendingOnboardingRepository.primaryService.submitLendingOnboarding(requestModel)

        // Retrofit's isSuccessful means an HTTP code from 200 to 299; any other code takes the
        // failure branch.
        if (registrationResponse.isSuccessful()) {
            val eventProperties = HashMap<String, Any?>()
            (analyticsLibrary.analyticsStrategy as AnalyticsSender).logEvent(BaseEvent("credit_registration_api_success", eventProperties))
            _onboardingState.value = StateModel(state = LoadState.SUCCESS)
        } else {
            // Sends the HTTP status text and code with the failure event.
            analyticsLibrary.trackRegistrationFailure(registrationResponse.message(), registrationResponse.code())
            _onboardingState.value = StateModel(message = R.string.general_error_message, state = LoadState.FAILURE)
        }
    } catch (e: IOException) {
        // Passes a null code because no HTTP response exists; a null exception message turns into
        // the text "null".
        analyticsLibrary.trackRegistrationFailure(e.message.toString(), null)
        // Reports an IOException that reaches this catch as a connectivity error, not the general
        // error.
        _onboardingState.value = StateModel(message = R.string.no_internet_error, state = LoadState.FAILURE)
    }
    }
}
}
