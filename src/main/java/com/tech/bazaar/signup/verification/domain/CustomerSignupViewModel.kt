/*
 * A ViewModel with no fields whose initializer calls StateFlowFactory.stateFlow with a new
 * SearchCustomerContinuation and evaluates DocumentType.SHOP.
 */
package com.tech.bazaar.signup.verification.domain

import androidx.lifecycle.ViewModel
import flow.StateFlowFactory
import shop.DocumentType
import state.SearchCustomerContinuation

class CustomerSignupViewModel : ViewModel() {
    init {
        StateFlowFactory.stateFlow(SearchCustomerContinuation())
        DocumentType.SHOP
    }
}
