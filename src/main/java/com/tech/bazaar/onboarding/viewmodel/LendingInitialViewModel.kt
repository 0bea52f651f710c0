/*
 * Runs a lending status check for a screen. status is a suspend call that builds a
 * LendingStatusTask around this view model and runs it in the caller's coroutine. resultState and
 * resultStateLive return the same one-shot event object.
 */
package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics2.BannerAnalytics
import app.lending3.StateModel
import app.onboarding.LendingInitialRepository
import app.onboarding.coroutines.LendingStatusTask
import shared.lifecycle.SingleLiveEvent
import app.helpers.InitialStep

class LendingInitialViewModel(
    val lendingInitialRepository: LendingInitialRepository,
    val horecaConfig: BannerAnalytics?
) : ViewModel() {

    /**
     * Public and mutable here, the same as resultStateLive.
     */
    val resultState = SingleLiveEvent<StateModel>()
    val resultStateLive: SingleLiveEvent<StateModel> get() = resultState
    val initialStep = InitialStep(0)

    /** Asks for the customer's lending status for the named screen (LendingStatusTask). */
    suspend fun status(screenName: String, accountId: String) = LendingStatusTask(screenName, this, accountId)()
}
