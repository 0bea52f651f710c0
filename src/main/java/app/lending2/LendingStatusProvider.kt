package app.lending2

import app.user.BazaarUser as BazaarUser2

/**
 * Supplies the lending status of the current user.
 */
interface LendingStatusProvider {
    fun getLendingStatus(): BazaarUser2
}
