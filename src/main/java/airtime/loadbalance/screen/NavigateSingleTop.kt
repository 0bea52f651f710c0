/*
 * Navigation options that only prevent duplicating a destination already on top.
 */
package airtime.loadbalance.screen

import androidx.navigation.NavOptionsBuilder

internal val NavigateSingleTop = { options: NavOptionsBuilder ->
    options.launchSingleTop = true
}
