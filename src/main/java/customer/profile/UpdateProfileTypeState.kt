/*
 * Defines the three states that the profile-type update flow emits.
 */
package customer.profile

sealed interface UpdateProfileTypeState {
    data object Success : UpdateProfileTypeState
    data object Error : UpdateProfileTypeState
    data object Loading : UpdateProfileTypeState
}
