package app.productdetail.sharedcomponent

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Repeats the click every 500 ms while the icon stays pressed
internal suspend fun repeatPressEffect(enabled: Boolean, onClick: () -> Unit, isPressed: MutableState<Boolean>) {
        // The first click fires immediately, then once per 500 ms; enabled is a fixed argument, so
        // only a change to isPressed stops a running loop.
        while (isPressed.value && enabled) {
            onClick()
            delay(500)
        }
}
