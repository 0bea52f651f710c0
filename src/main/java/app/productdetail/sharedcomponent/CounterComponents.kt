/*
 * Provides the gesture box behind each counter button, the animated wrapper that shows or hides
 * the counter, and a short haptic pulse. Inside CounterIcon a long press only sets a flag, and an
 * effect keyed on that flag fires the long-press callback. A second pointer handler clears the
 * flag when a finger lifts, so the next long press can fire again.
 */
package app.productdetail.sharedcomponent

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun CounterIcon(
    modifier: Modifier,
    onLongPress: () -> Unit,
    onTap: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    val clicked = remember { mutableStateOf(false) }
    // These are held as updated state because both pointerInput blocks are keyed on Unit and never
    // restart, so they would otherwise keep the first values.
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnTap = rememberUpdatedState(onTap)
    // Relaunches each time clicked flips. The callback runs only when clicked has become true and
    // the button is enabled, so it fires once per long press.
    LaunchedEffect(clicked.value) {
        if (clicked.value && enabled) {
            onLongPress()
        }
    }

    Box(
        modifier = modifier
            .pointerInput(Unit) {
                detectTapGestures(
                    onLongPress = { if (currentEnabled.value) clicked.value = true },
                    onTap = { if (currentEnabled.value) currentOnTap.value() },
                )
            }
            .pointerInput(Unit) {
                // Clears the long-press state once the pointer is released.
                awaitEachGesture {
                    var pressed = true
                    while (pressed) {
                        val event = awaitPointerEvent(PointerEventPass.Main)
                        if (event.changes.any { it.changedToUp() }) {
                            pressed = false
                        }
                    }
                    // Reached once any pointer goes up, resetting clicked so that a later long
                    // press changes the effect key again.
                    clicked.value = false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun QuantityCounter(
    modifier: Modifier,
    quantity: Int,
    onQuantityChange: (String) -> Unit,
    onLongPress: (String) -> Unit,
    enabled: Boolean,
    showCounter: Boolean,
) {
    val context = LocalContext.current
    AnimatedVisibility(visible = showCounter) {
        CounterAnimatedContent(
            modifier = modifier,
            context = context,
            onLongPress = onLongPress,
            onQuantityChange = onQuantityChange,
            quantity = quantity,
            enabled = enabled,
        )
    }
}

/**
 * Gives a 100 ms one-shot pulse at default amplitude, using the older duration overload below API
 * 26. Nothing happens when no Vibrator service is returned.
 */
fun vibrate(context: Context) {
    ContextCompat.getSystemService(context, Vibrator::class.java)?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            it.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else @Suppress("DEPRECATION") it.vibrate(100)
    }
}
