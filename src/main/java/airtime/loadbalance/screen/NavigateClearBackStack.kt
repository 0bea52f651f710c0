package airtime.loadbalance.screen

import androidx.navigation.NavOptionsBuilder

/**
 * Pops every screen above the airtime home and reuses the home already on the stack
 * (launchSingleTop), so back from it does not return into the screens that were popped.
 */
internal val NavigateClearBackStack = { options: NavOptionsBuilder ->
    options.popUpTo("airtime_home_screen")
    options.launchSingleTop = true
}
