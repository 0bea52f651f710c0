/*
 * Holds the package repository, events and Compose state for a package detail screen; packageState
 * starts as a loading result.
 */
package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import appevent.AppEvent
import app.network.result.ApiResult
import app.airtime.packages.AirtimePackageUseCaseImpl
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.util6.ResultHolder

class PackageDetailViewModel constructor(
    application: Application,
    val packageRepository: AirtimePackageUseCaseImpl,
    val appEvent: AppEvent,
    val dataEvents: ResultHolder,
) : AndroidViewModel(application) {

    /**
     * Starts true; nothing in this class changes or resets it.
     */
    var isFirstLoad: Boolean = true
    val packageState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())

}
