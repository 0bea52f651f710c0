/*
 * Keeps the sign-up data in a ViewModel; it stays null until something assigns it.
 */
package bazaar.tech.com.signup.viewmodel

import androidx.lifecycle.ViewModel

import signupdata.SignUpData

class SharedSignUpViewModel : ViewModel() {
    var signUpData : SignUpData? = null
}
