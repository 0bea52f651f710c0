/*
 * Creates a new Compose string state, initially empty, on each call, as a zero-argument factory.
 */
package selnorel.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class EmptyStringStateFactory : () -> MutableState<String> {

    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
