package app.lending2

import app.user.BazaarUser

/**
 * Supplies a BazaarUser object to lending code.
 */
interface LendingStatusProvider {
    fun getLendingStatus(): BazaarUser
}
