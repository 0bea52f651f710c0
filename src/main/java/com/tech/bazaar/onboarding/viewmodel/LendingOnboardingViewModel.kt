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
    private val bazaarConfig: BannerAnalytics,
    private val bazaarUser: LendingStatusProvider
) : ViewModel() {

    /**
     * Kept as a private field so the companion helper can read the package name through a
     * ViewModel instance.
     */
    private val application: Application = application

    private val _onboardingState = MutableLiveData<StateModel>()
    val onboardingStateLive: MutableLiveData<StateModel> get() = _onboardingState

    var isFirstLaunch = true

    /**
     * A picked image is a file under the app's own folders, whose path holds the package name; an id the
     * backend gave back does not, so only local files are uploaded.
     */
    private val folderPath: String get() = getPackageName(this)

    companion object {
        @JvmStatic
        fun getPackageName(viewModel: LendingOnboardingViewModel): String {
            // When packageName is null this returns the literal text "null", never a Kotlin null,
            // so callers always receive a String.
            return viewModel.application.packageName ?: "null"
        }
    }

   fun registration(
    kyJaProps: LendingOnboardingRequestModel
) {
    viewModelScope.launch {
    val analyticsLibrary = bazaarConfig

    try {
        _onboardingState.value = StateModel(state = LoadState.IN_PROGRESS)

        if (isFirstLaunch) {
            kyJaProps.ownerDetails = null
        }

        // Images that still point to local files have to be uploaded first
        val cnicUpJa = BooleanRef().apply { element = true }
        val aagayUpJa = BooleanRef().apply { element = true }
        val paichayUpJa = BooleanRef().apply { element = true }

        // Each image whose id contains folderPath is treated as a local file, gets its upload
        // started on the IO dispatcher, and has its flag cleared so the result must be checked
        // later.
        val ApaAaya = kyJaProps.cnicInfo
        val cpyThoAa = ApaAaya?.frontImgId?.let {
            if (it.contains(folderPath)) {
                cnicUpJa.element = false
                async(Dispatchers.IO, block = RegistrationFrontUpload(this@LendingOnboardingViewModel, kyJaProps))
            } else null
        }

        val aageSe = ApaAaya?.backImgId?.let {
            if (it.contains(folderPath)) {
                aagayUpJa.element = false
                async(Dispatchers.IO, block = RegistrationBackUpload(this@LendingOnboardingViewModel, kyJaProps))
            } else null
        }

        val ajKiThophi = ApaAaya?.userImgId?.let {
            if (it.contains(folderPath)) {
                paichayUpJa.element = false
                async(Dispatchers.IO, block = RegistrationSelfieUpload(this@LendingOnboardingViewModel, kyJaProps))
            } else null
        }

        // The three registration uploads run concurrently; awaiting here waits for all of them
        // before the owner uploads are started.
        val cnicUpResp = cpyThoAa?.await()
        val aagayUpResp = aageSe?.await()
        val paichayUpResp = ajKiThophi?.await()

        val idxCnicUp = BooleanRef().apply { element = true }
        val idxAagayUp = BooleanRef().apply { element = true }
        val idxPaichayUp = BooleanRef().apply { element = true }

        val ajJaPodhiCnicUp = ObjectRef<Response<ImageResponseModel>?>()
        val ajJaWaliAagay = ObjectRef<Response<ImageResponseModel>?>()
        val ajJaWalaPaichay = ObjectRef<Response<ImageResponseModel>?>()

        // ownerDetails was already cleared on first launch, so setting it to null again leaves the
        // request unchanged.
        if (isFirstLaunch) {
            kyJaProps.ownerDetails = null
        } else {
            val ajKiCnicApni = kyJaProps.ownerDetails?.cnicInfo
            val kaaleCnicUp = ajKiCnicApni?.frontImgId?.let {
                if (it.contains(folderPath)) {
                    idxCnicUp.element = false
                    async(Dispatchers.IO, block = OwnerFrontUpload(this@LendingOnboardingViewModel, kyJaProps))
                } else null
            }

            val ajKiAagayKale = ajKiCnicApni?.backImgId?.let {
                if (it.contains(folderPath)) {
                    idxAagayUp.element = false
                    async(Dispatchers.IO, block = OwnerBackUpload(this@LendingOnboardingViewModel, kyJaProps))
                } else null
            }

            val ajTakPichchayKya = ajKiCnicApni?.userImgId?.let {
                if (it.contains(folderPath)) {
                    idxPaichayUp.element = false
                    async(Dispatchers.IO, block = OwnerSelfieUpload(this@LendingOnboardingViewModel, kyJaProps))
                } else null
            }

            // Owner upload results are copied into refs so the later checks can read them after
            // this branch ends; on first launch the refs stay null.
            val kaaleCampaWalU = kaaleCnicUp?.await()
            ajJaPodhiCnicUp.element = kaaleCampaWalU
            val ajJaWaliAagaya = ajKiAagayKale?.await()
            ajJaWaliAagay.element = ajJaWaliAagaya
            val ajJaWalaPaicheKiif = ajTakPichchayKya?.await()
            ajJaWalaPaichay.element = ajJaWalaPaicheKiif
        }

        // An image counts as ready if it never needed uploading, or its upload returned a
        // successful response with a non-null body; a failed upload or an empty body blocks
        // registration.
        val ajiAajiCnicUpJi = cnicUpJa.element || (cpyThoAa != null && cnicUpResp?.isSuccessful() == true && cnicUpResp?.body() != null)
        val aajiAagayUpJi = aagayUpJa.element || (aageSe != null && aagayUpResp?.isSuccessful() == true && aagayUpResp?.body() != null)
        val paichayUpJi = paichayUpJa.element || (ajKiThophi != null && paichayUpResp?.isSuccessful() == true && paichayUpResp?.body() != null)

        // On first launch the owner images are skipped entirely, so this check passes without
        // looking at any owner upload result.
        val paharoComp = isFirstLaunch || ((idxCnicUp.element || (ajJaPodhiCnicUp.element?.isSuccessful() == true && ajJaPodhiCnicUp.element?.body() != null)) &&
                (idxAagayUp.element || (ajJaWaliAagay.element?.isSuccessful() == true && ajJaWaliAagay.element?.body() != null)) &&
                (idxPaichayUp.element || (ajJaWalaPaichay.element?.isSuccessful() == true && ajJaWalaPaichay.element?.body() != null)))

        // Registration is sent only when all six image checks pass; otherwise the user sees a
        // general error and no request is made.
        if (!(ajiAajiCnicUpJi && aajiAagayUpJi && paichayUpJi && paharoComp)) {
            _onboardingState.value = StateModel(message = R.string.general_error_message, state = LoadState.FAILURE)
            return@launch
        }

        kyJaProps.cnicInfo?.let {
            // An uploaded image is replaced by the id the server returned; if the body has no id
            // the field becomes an empty string rather than keeping the local path.
            it.backImgId = if (aagayUpJa.element) it.backImgId else aagayUpResp?.body()?.id ?: ""
            it.frontImgId = if (cnicUpJa.element) it.frontImgId else cnicUpResp?.body()?.id ?: ""
            it.userImgId = if (paichayUpJa.element) it.userImgId else paichayUpResp?.body()?.id ?: ""
        }

        if (!isFirstLaunch) {
            kyJaProps.ownerDetails?.cnicInfo?.let {
                // Owner image ids are rewritten only outside first launch, matching when their
                // uploads could have run.
                it.backImgId = if (idxAagayUp.element) it.backImgId else ajJaWaliAagay.element?.body()?.id ?: ""
                it.frontImgId = if (idxCnicUp.element) it.frontImgId else ajJaPodhiCnicUp.element?.body()?.id ?: ""
                it.userImgId = if (idxPaichayUp.element) it.userImgId else ajJaWalaPaichay.element?.body()?.id ?: ""
            }
        }
        // The stored user is read again only after every image id is final and before the register call.
        bazaarUser.getLendingStatus()
        val kiitKonfi = lendingOnboardingRepository.primaryService.submitLendingOnboarding(kyJaProps)

        if (kiitKonfi.isSuccessful()) {
            val kiitVS = HashMap<String, Any?>()
            (analyticsLibrary.analyticsStrategy as AnalyticsSender).logEvent(BaseEvent("credit_registration_api_success", kiitVS))
            _onboardingState.value = StateModel(state = LoadState.SUCCESS)
        } else {
            // Only the failure path reports the HTTP message and code; the success event is logged
            // with an empty property map.
            analyticsLibrary.trackRegistrationFailure(kiitKonfi.message(), kiitKonfi.code())
            _onboardingState.value = StateModel(message = R.string.general_error_message, state = LoadState.FAILURE)
        }
    } catch (e: IOException) {
        val paagalKaaMsg = e.message.toString()
        analyticsLibrary.trackRegistrationFailure(paagalKaaMsg, null)
        _onboardingState.value = StateModel(message = R.string.no_internet_error, state = LoadState.FAILURE)
    }
    }
}
}
