/*
 * Lets one class serve either as a focus listener writing an indicator colour into a shared Color
 * state, or as a pointer handler consuming selected changes. Source and target mean different
 * objects in each mode.
 */
package app.ui.connection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange

// Mode 0 reacts to focus changes, any other mode to pointer input changes.
public class FocusOrPressLambda(
  public val mode: Int,
  public val source: Any?,
  public val target: Any?
) : (Any?) -> Unit {
  public override fun invoke(value: Any?) {
    when (mode) {
        0 -> {
            val hasFocus: Boolean = (value as FocusState).hasFocus
            val colors = source as InputFieldColor
            if (hasFocus) {
                colors.focusedIndicatorColor
            } else if (!hasFocus) {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Color>).value = colors.unfocusedIndicatorColor
            }
        }
        else -> {
            val change = value as PointerInputChange
            // Consumes the change only when the source's check on its position and target returns
            // true; other changes stay unconsumed.
            if ((source as p0.r_2).a(change.position, target as p0.w_2)) {
                change.consume()
            }
        }
    }
  }
}
