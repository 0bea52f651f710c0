/*
 * Holds the package and user repositories for a package type screen, with one result state that
 * starts as a loading result.
 */
package com.tech.bazaar.airtime.ui.load.packages.viewmodel

import user.UserRepository
import app.network.result.ApiResult
import app.airtime.packages.AirtimePackageUseCaseImpl
import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel

class PackagesTypeViewModel constructor(
    application: Application,
    val packageRepository: AirtimePackageUseCaseImpl,
    val userRepository: UserRepository,
) : AndroidViewModel(application) {
    /**
     * The star projection lets it hold a result of any data type.
     */
    val packageTypeState: MutableState<ApiResult<*>> =
        mutableStateOf(ApiResult.LoadingResult<Any>())

}
