/*
 * Holds the lending-limit event for a home screen, together with the fetch use case and app
 * preferences it is built with.
 */
package com.tech.bazaar.onboarding.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import storage.AppPrefs

import lending.LendingLimit

import livedata.SingleLiveEvent

import usecase.FetchLendingLimitUseCase

class BazaarGalvedorHomeViewModel(application: Application, val fetchLendingLimitUseCase: FetchLendingLimitUseCase, val prefs: AppPrefs) : AndroidViewModel(application) {
    val mutableLimit = SingleLiveEvent<LendingLimit>()
    /**
     * limit is the same SingleLiveEvent instance as mutableLimit, so values set through either
     * name reach the same observers.
     */
    val limit = mutableLimit
}
