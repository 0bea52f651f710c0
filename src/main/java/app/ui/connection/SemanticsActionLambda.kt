/*
 * Dispatches one incoming value by mode, casting it and the stored target to the types that branch
 * expects, so a mismatched mode and value throws ClassCastException.
 */
package app.ui.connection

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Mode 0 is a keyboard action, mode 1 a semantics block, any other mode a pointer input handler.
public class SemanticsActionLambda(
  public val target: Any?,
  public val mode: Int
) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    when (mode) {
        0 -> {
            // Clears focus through the target focus manager without forcing it.
            value as KeyboardActionScope
            (target as FocusManager).clearFocus(false)
        }
        1 -> {
            H1.E_2.a(value as SemanticsPropertyReceiver, target as H1.B_2)
        }
        else -> {
            val change = value as PointerInputChange
            // The value computed for the change goes to the target before the change is consumed.
            val delta = Y0.n_2.f(change, false)
            (target as k0.I0_2).e(delta)
            change.consume()
        }
    }
  }
}
