/*
 * Sealed set of states for the guest flow: LocationFetched carries coordinates, LoggedIn carries
 * the User, and every other state is a data-less singleton.
 */
package app.guest

import app.deeplink.model.User

sealed class GuestState {

    data object Idle : GuestState()
    data object GoToOutOfServiceArea : GuestState()
    data object Guest : GuestState()
    data object AskLocationPermission : GuestState()
    data object LocationPermissionDenied : GuestState()
    data class LocationFetched(
        val latitude: Double,
        val longitude: Double,
    ) : GuestState()

    data class LoggedIn(val user: User) : GuestState()
}
