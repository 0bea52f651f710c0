package com.tech.bazaar.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import app.onboarding.GalvedorDetailRepository
import app.util10.DateUtils

/**
 * Holds the repository and date helper that its tab's list reads.
 */
class CreditDetailPaidViewModel(
    val repository: GalvedorDetailRepository,
    val dateUtils: DateUtils
) : ViewModel() {

}
