package com.tech.bazaar.onboarding.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.BannerAnalytics
import app.lending2.LendingStatusProvider
import app.lending3.StateModel
import app.onboarding.ImageUploadRepository
import app.onboarding.ServicePair

/**
 * ViewModel for the lending onboarding flow.
 *
 * @property userCnicRepository Repository for CNIC operations
 * @property lendingOnboardingRepository Repository for lending onboarding operations
 */
class LendingOnboardingViewModel(
    application: Application,
    private val userCnicRepository: ImageUploadRepository,
    private val lendingOnboardingRepository: ServicePair,
    private val bazaarConfig: BannerAnalytics?,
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

    companion object {
        @JvmStatic
        fun getPackageName(viewModel: LendingOnboardingViewModel): String {
            // When packageName is null this returns the literal text "null", never a Kotlin null,
            // so callers always receive a String.
            return viewModel.application.packageName ?: "null"
        }
    }
}
