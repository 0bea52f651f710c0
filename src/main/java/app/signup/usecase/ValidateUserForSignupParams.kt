/*
 * Input for signup: the customer's info and the name to be checked.
 */
package app.signup.usecase

import user.CustomerInfo

data class ValidateUserForSignupParams(
    val customerInfo: CustomerInfo,
    val name: String,
)
