/*
 * Sets a boolean state to true for action 0. For any other action, treats the held value as a
 * function and calls it.
 */
package storecreate.onboarding

import androidx.compose.runtime.MutableState

class SetTrueAction(private val param: Any, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> (param as MutableState<Boolean>).value = true
            else -> {
                (param as () -> Any?).invoke()
            }
        }
    }
}
