/*
 * Reusable click handler that sends the LoginOrSignUp payment destination to the given callback on
 * each invocation.
 */
package app.compose.content

import app.payment.destination.PaymentDestination

internal class LoginOrSignUpClick(
  private val onDestination: (PaymentDestination) -> Unit,
) : () -> Unit {
  override fun invoke() {
    onDestination(PaymentDestination.LoginOrSignUp)
  }
}
