/*
 * Groups the colors, shapes, typography and state used by the top-up theme.
 */
package theme

import app.ui.style.TopUpState
import material.Colors
import material.Shapes
import material.TypographyScale

data class TopUpThemeContent(
    val colors: Colors,
    val shapes: Shapes,
    val typography: TypographyScale,
    val theme: TopUpState,
)
