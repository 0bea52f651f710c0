/*
 * Pairs the modifiers for a headline's outer and inner containers.
 */
package app.ui.theme3

import androidx.compose.ui.Modifier

data class HeadlineStyle(
   val outerContainerModifier: Modifier,
   val innerContainerModifier: Modifier,
)
