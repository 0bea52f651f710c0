package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onboarding.ImageUploadRepository
import app.lending3.StateModel
import app.user.VerificationStatus2

class FenriMexViewModel(
    private val userCnicRepository: ImageUploadRepository
) : ViewModel() {

    private val _cnicState = MutableLiveData<StateModel>()
    val cnicStateLive: MutableLiveData<StateModel> get() = _cnicState

    /**
     * Nothing in this class assigns pendingCnicOwner, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pendingCnicOwner: VerificationStatus2

}
