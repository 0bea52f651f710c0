/*
 * Shows an animated section only while isEnabled is true, animating it in and out as the flag
 * changes.
 */
package app.airtime.ui

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable

@SuppressLint("LongParameterList")
@Composable
fun SectionComposable(
    isEnabled: Boolean,
    subtitle: String,
    content: @Composable () -> Unit,
    onClickAction: () -> Unit,
) {
    // Supplies the AnimatedVisibilityScope that the private content function needs.
    AnimatedVisibility(visible = isEnabled) {
        AnimatedSectionContent(title = subtitle, content = content, onClickAction = onClickAction)
    }
}
