package com.tech.bazaar.topup.ui.navigator

import android.os.Bundle

/**
 * The host activity's navigation for the top-up screens, reached through their navigation
 * controller's context.
 */
interface TopUpNavigator {
    /** Opens the top-up screen with the chosen option, the wallet balance, zone and phone. */
    fun open(bundle: Bundle)
}
