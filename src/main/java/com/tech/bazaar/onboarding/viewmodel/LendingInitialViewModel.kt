package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics2.BannerAnalytics
import app.lending3.StateModel
import app.onboarding.LendingInitialRepository
import shared.lifecycle.SingleLiveEvent
import app.helpers.InitialStep

class LendingInitialViewModel(
    private val lendingInitialRepository: LendingInitialRepository,
    private val horecaConfig: BannerAnalytics?
) : ViewModel() {

    /**
     * A SingleLiveEvent delivers each result once, so a re-subscribing observer does not act on it
     * again.
     */
    private val _resultState = SingleLiveEvent<StateModel>()
    val resultStateLive: SingleLiveEvent<StateModel> get() = _resultState
    /**
     * The step counter starts at 0 for every new instance of this ViewModel.
     */
    val initialStep = InitialStep(0)
}
