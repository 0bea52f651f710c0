/*
 * Pairs the user's account status with whether the basket can be checked out.
 */
package app.basket

import account.status.AccountStatus

data class CheckoutStatus(
    val userStatus: AccountStatus,
    val basketStatus: CheckoutValidity
)
