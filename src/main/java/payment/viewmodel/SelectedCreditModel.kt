/*
 * Pairs an enabled flag with a message string.
 */
package payment.viewmodel

data class SelectedCreditModel(
    val isEnable: Boolean,
    val message: String,
)
