package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.coroutines.UserCnicInfoCoroutine
import kotlinx.coroutines.launch
import app.onboarding.ImageUploadRepository
import app.lending3.StateModel
import app.user.VerificationStatus2

class FenriMexViewModel(
    val userCnicRepository: ImageUploadRepository
) : ViewModel() {

    private val _cnicState = MutableLiveData<StateModel>()
    val cnicStateLive: MutableLiveData<StateModel> get() = _cnicState

    /**
     * Set by UserCnicInfoCoroutine from a loaded answer; reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingCnicOwner: VerificationStatus2

    /**
     * Loads the customer's saved national id details (UserCnicInfoCoroutine) into cnicStateLive.
     */
    fun getUserCnicInfo() {
        viewModelScope.launch { UserCnicInfoCoroutine() }
    }
}
