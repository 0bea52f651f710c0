/*
 * A ViewModel that adds no state or behavior to its base class.
 */
package com.tech.bazaar.signup.verification.domain

import androidx.lifecycle.ViewModel

class SignupVerificationViewModel : ViewModel() {

}
