/*
 * Sets the state to a login navigation without arguments, clearing the loading flag and message,
 * then records a login-click analytics event.
 */
package basket.viewmodel

import basket.ui.BasketAction
import basket.ui.NavDestination
import kotlinx.coroutines.flow.update

internal suspend fun CartSummaryViewModel.updateNavigationToLogin() {
        mutableState.update {
            reducer.reduce(
                isLoading = false,
                destination = NavDestination(
                    destination = BasketAction.MoveToLogin,
                    destinationArgs = null
                ),
                message = null
            )
        }
        // The event is sent only after the state update has been applied.
        analytics.trackLoginClicked()
    }
