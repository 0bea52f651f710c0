package modifiers

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/** Takes the given fraction of the available height. */
fun Modifier.fillHeight(fraction: Float): Modifier = fillMaxHeight(fraction)
