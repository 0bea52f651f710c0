/*
 * Turns each session event into a LoginStatus by combining the session user with the currently
 * selected address and the result of refreshBrands. mapLatest cancels an unfinished check when a
 * newer session arrives, and distinctUntilChanged drops consecutive repeats.
 */
package app.guest.usecase

import app.deeplink.model.User
import eligibility.data.EligibilityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class DefaultCheckUserLoginStatus(
    private val sessionStore: app.api.SessionStore,
    private val addressRepository: address.AddressRepository,
    private val eligibilityRepository: EligibilityRepository
) : CheckUserLoginStatusUseCase {

    override fun execute(): Flow<LoginStatus> {
        return sessionStore.onEvent().mapLatest { session ->
            determineUserState(session)
        }.distinctUntilChanged()
    }

    private suspend fun determineUserState(
        sessionUser: User
    ): LoginStatus {
        // Only the current value is read, so later address changes alone do not emit a new status.
        val selectedAddress = addressRepository.getSelectedAddressFlow().first()

        val auth = eligibilityRepository.refreshBrands()

        // Checks run in order: a non-guest needs a userId, an auth token and a selected cityId to
        // be LoggedIn; a guest needs only a zoneId; anything else, such as a guest with no
        // address, falls to AskPermission.
        return when {
            sessionUser.userId.isNotEmpty() &&
                    !auth?.authToken.isNullOrEmpty() &&
                    !selectedAddress?.cityId.isNullOrEmpty() && !sessionUser.isGuest() -> {
                LoginStatus.LoggedIn(
                    user = sessionUser
                )
            }

            sessionUser.isGuest() && !selectedAddress?.zoneId.isNullOrEmpty() -> {
                LoginStatus.Guest
            }

            else -> LoginStatus.AskPermission
        }
    }
}
