/*
 * Creates a new Compose boolean state, initially false, on each call, as a zero-argument factory.
 */
package airtime.packages.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class BooleanStateFactory : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
