/*
 * Holds one shared composable lambda that draws nothing and skips to its group end when its inputs
 * are unchanged and skipping is allowed.
 */
package payment.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PaymentComposableSingletons {
  val f1 =
      composableLambdaInstance(-498591806, false) { composition: Composer, changed: Int ->
    val dirty = changed
    if ((dirty and 0b0011 != 0b0010 || !composition.skipping)) {
    } else {
      composition.skipToGroupEnd()
    }
  }
}
