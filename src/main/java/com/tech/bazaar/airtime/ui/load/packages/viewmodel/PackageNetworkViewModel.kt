/*
 * Holds the operators repository and one network result state for a package network screen,
 * starting as a loading result until replaced.
 */
package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import app.network.result.ApiResult
import airtimeoperators.AirtimeOperatorsUseCase
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel

class PackageNetworkViewModel constructor(
    application: Application,
    val networkRepository: AirtimeOperatorsUseCase,
) : AndroidViewModel(application) {

    val networkState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())

}
