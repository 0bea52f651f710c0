package app.productdetail.sharedcomponent

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A long press only sets isPressed to true and fires no click itself; lifting the finger clears
 * it. A tap clears it too and fires one click when enabled.
 */
internal suspend fun PointerInputScope.pressStateCollector(enabled: Boolean, onClick: () -> Unit, isPressed: MutableState<Boolean>) {
        detectTapGestures(
            onLongPress = { isPressed.value = true },
            onPress = {
                tryAwaitRelease()
                isPressed.value = false
            },
            onTap = {
                isPressed.value = false
                if (enabled) onClick()
            }
        )
}
