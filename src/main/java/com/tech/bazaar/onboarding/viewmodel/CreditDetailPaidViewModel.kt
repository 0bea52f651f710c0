package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import app.onboarding.GalvedorDetailRepository
import app.helpers.DateUtils

/**
 * Holds a repository and date helper but exposes no state or behaviour of its own.
 */
class CreditDetailPaidViewModel(
    private val repository: GalvedorDetailRepository,
    private val dateUtils: DateUtils
) : ViewModel() {

}
