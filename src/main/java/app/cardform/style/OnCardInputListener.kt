/*
 * Validation and payment failures arrive as JSON text, payment success as an optional message, and
 * input state as one error flag.
 */
package app.cardform.style

/** The card form's callbacks to its screen. */
interface OnCardInputListener {
    fun onCardValidationError(errorJson: String)
    fun onCardValidationSuccess()
    fun onPaymentSuccess(message: String?)
    fun onPaymentFailure(errorJson: String)
    fun onValidationError()
    fun onInputStatusChanged(hasError: Boolean)
}
