/*
 * Creates a profile for the entered name by collecting the signup use case's flow and turning each
 * result into a SignupViewModel UI state. Failures and successes are also sent to analytics.
 * customerInfo must be set before this runs, since it is read to build the params.
 */
package signup

import app.signup.usecase.SignupResult
import app.signup.usecase.ValidateUserForSignupParams
import kotlinx.coroutines.flow.flowOn
import user.CustomerType

internal suspend fun SignupViewModel.handleUserProfileCreation(name: String) {
    // The flowOn call moves the upstream work onto the use case's dispatcher, while collect keeps
    // running in the caller's context.
    signUpRepository(params = ValidateUserForSignupParams(customerInfo, name))
        .flowOn(signUpRepository.dispatcher)
        .collect { result ->

            when (result) {

                SignupResult.Loading -> {
                    uiState.value = SignUpProfileTypeUiState.Loading
                }

                is SignupResult.ProfilePendingVerification -> {
                    uiState.value =
                        SignUpProfileTypeUiState.NavigateToPendingVerification(result.pendingScreenDto)
                }

                is SignupResult.Error -> {
                    // Only the failure event carries the newly entered name, and customerInfo
                    // itself is left unchanged by this copy.
                    val updatedInfo =
                        customerInfo.copy(
                            customerName = name,
                        )
                    // The coordinates in this event come from the error result, not from
                    // customerInfo.
                    val event =
                        hashMapOf<String, Any>(
                            "Name" to updatedInfo.customerName,
                            "PhoneNumber" to updatedInfo.phoneNumber,
                            "Error" to result.message,
                            "Latitude" to result.latitude,
                            "Longitude" to result.longitude,
                            "Profile_Type" to CustomerType.CUSTOMER.name,
                        )
                    analytics.track("signup_failed", event)

                    uiState.value =
                        SignUpProfileTypeUiState.Error(result.message)
                }

                is SignupResult.Success -> {
                    // Here the name and coordinates are read from customerInfo, so the entered
                    // name is not included.
                    val event =
                        hashMapOf<String, Any>(
                            "Name" to customerInfo.customerName,
                            "Latitude" to customerInfo.lat,
                            "Longitude" to customerInfo.lng,
                            "PhoneNumber" to customerInfo.phoneNumber,
                            "Profile_Type" to CustomerType.CUSTOMER.name,
                        )
                    analytics.track("created_profile", event)

                    uiState.value = SignUpProfileTypeUiState.Success
                }
            }
        }
}
