/*
 * Credit settings default to off with zero amounts, and BillingViewModel builds them with all
 * defaults.
 */
package app.billing.state

data class CreditState(
    val creditToggle: Boolean = false,
    val selectedCredit: Double = 0.0,
    val availableCreditLimit: Double = 0.0,
)
