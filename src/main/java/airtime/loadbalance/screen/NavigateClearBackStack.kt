package airtime.loadbalance.screen

import androidx.navigation.NavOptionsBuilder

/**
 * Sets only launchSingleTop, so navigating to the destination already on top does not add another
 * copy.
 */
internal val NavigateClearBackStack = { options: NavOptionsBuilder ->
    options.launchSingleTop = true
}
