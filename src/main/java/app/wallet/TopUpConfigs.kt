/*
 * Flags for which top-up options are offered; both default to false.
 */
package app.wallet

data class TopUpConfigs(
    val isJazzCashAvailable:Boolean = false,
    val isCashTopUpAvailable:Boolean = false
)
