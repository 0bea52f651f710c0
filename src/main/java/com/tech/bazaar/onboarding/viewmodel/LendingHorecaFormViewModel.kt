/*
 * Holds the form state of a lending onboarding screen that covers a user and an owner. Compose
 * state fields hold names, national id numbers, expiries, selfie and image urls and statuses, and
 * LiveData carries results and errors. A screen reads and writes these values directly. The
 * companion's mapResponsibleParty turns a verification error code into entityFailed, so the screen
 * can tell whose documents to ask for again.
 */
package com.tech.bazaar.onboarding.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.BannerAnalytics
import app.onboarding.ServicePair
import app.user.ZoneOwnership
import app.lending3.StateModel

class LendingHorecaFormViewModel(
    private val lendingOnboardingRepository: ServicePair,
    private val horecaConfig: BannerAnalytics?
) : ViewModel() {

    /**
     * Compose snapshot state: a composable that reads .value recomposes when the value changes.
     * Free-text fields start empty.
     */
    val userName = mutableStateOf("")
    val ownerName = mutableStateOf("")
    val ownerCnicNumber = mutableStateOf("")
    val userCnicNumber = mutableStateOf("")

    /**
     * Null means not yet known, as distinct from an empty string.
     */
    val userCnicExpiry = mutableStateOf<String?>(null)
    val ownerCnicExpiry = mutableStateOf<String?>(null)

    val userSelfieStatus = mutableStateOf<String?>(null)
    val ownerSelfieStatus = mutableStateOf<String?>(null)

    val userNameStatus = mutableStateOf<String?>(null)
    val ownerNameStatus = mutableStateOf<String?>(null)

    /**
     * Starts as "NOT_AVAILABLE" rather than null, so readers always get a status string.
     */
    val cnicStatus = mutableStateOf("NOT_AVAILABLE")
    val cnicNumber = mutableStateOf("")
    val cnicName = mutableStateOf("")
    val cnicExpiry = mutableStateOf("")
    val selfieUrl = mutableStateOf<String?>(null)
    val frontImageUrl = mutableStateOf<String?>(null)
    val backImageUrl = mutableStateOf<String?>(null)
    val ownerFrontImageUrl = mutableStateOf<String?>(null)
    val ownerBackImageUrl = mutableStateOf<String?>(null)
    val ownerSelfieUrl = mutableStateOf<String?>(null)

    /**
     * Cleared in init; nothing in this class sets it to true.
     */
    val isVerified = mutableStateOf(false)

    /**
     * Exposed as MutableLiveData, so holders of the view model can set it as well as observe it.
     */
    private val _resultState = MutableLiveData<StateModel>()
    val resultStateLive: MutableLiveData<StateModel> get() = _resultState

    var reason = ""
    /**
     * Which party's national id failed verification, set only through mapResponsibleParty; null
     * until an error has been mapped (a customer who has not onboarded yet).
     */
    var entityFailed: ZoneOwnership? = null

    private val _errorState =  MutableLiveData<StateModel>()
    val errorStateLive: MutableLiveData<StateModel> get() = _errorState

    var isFirstLoad = true

    /**
     * Runs once at construction, while cnicNumber still holds its empty start value, so the branch
     * is always taken. Later edits to cnicNumber are not rechecked here.
     */
    init {
        // an incomplete CNIC number is never marked as verified
        if(cnicNumber.value.length < 13){
            isVerified.value = false
        }
    }

    companion object {
        @JvmStatic
        fun mapResponsibleParty(
            viewModel: LendingHorecaFormViewModel,
            errorEnum: String
        ) {
            // Matches the error code exactly and case-sensitively. Each OWNER_NATIONALID_ code
            // maps to OWNER and each plain NATIONALID_ code maps to USER.
            when(errorEnum){
                "NATIONALID_SELFIE_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.USER
                }
                "NATIONALID_NAME_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.USER
                }
                "NATIONALID_SELFIE_NOT_VISIBLE" -> {
                    viewModel.entityFailed = ZoneOwnership.USER
                }
                "OWNER_NATIONALID_NUMBER_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.OWNER
                }
                "NATIONALID_NUMBER_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.USER
                }
                "OWNER_NATIONALID_EXPIRED" -> {
                    viewModel.entityFailed = ZoneOwnership.OWNER
                }
                "NATIONALID_EXPIRED" -> {
                    viewModel.entityFailed = ZoneOwnership.USER
                }
                "OWNER_NATIONALID_SELFIE_NOT_VISIBLE" -> {
                    viewModel.entityFailed = ZoneOwnership.OWNER
                }
                "OWNER_NATIONALID_NAME_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.OWNER
                }
                "OWNER_NATIONALID_SELFIE_MISMATCH" -> {
                    viewModel.entityFailed = ZoneOwnership.OWNER
                }
                "OWNER_MANAGER_NATIONALID_FAILED" -> {
                    // This code names both parties.
                    viewModel.entityFailed = ZoneOwnership.BOTH
                }
                else -> {
                    // Any other code, such as a lowercase "nationalid_expired", falls back to
                    // BOTH, so entityFailed is never null after this runs.
                    viewModel.entityFailed = ZoneOwnership.BOTH
                }
            }
        }
    }
}
