/*
 * Wraps the Material 3 Button so that callers set only the container colour and the shape. The
 * content colour, elevation and padding stay at the Material 3 defaults.
 */
package app.ui.button

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** A filled button in [containerColor] whose label is the caller's [content]. */
@Composable
fun AppButton(
    modifier: Modifier,
    containerColor: Color,
    shape: Shape,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
    ) {
        // The label lambda is called inside the button's row, so anything it emits is laid out
        // horizontally.
        content()
    }
}
