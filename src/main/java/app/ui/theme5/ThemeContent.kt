/*
 * Groups colors, shapes, typography and theme settings into one value object.
 */
package app.ui.theme5

import app.ui.theme3.ThemeSettings
import app.ui.tokens.AppColors
import app.ui.tokens.AppShapes
import app.ui.tokens.TypographyScale

data class ThemeContent(
    val colors: AppColors,
    val shapes: AppShapes,
    val typography: TypographyScale,
    val theme: ThemeSettings,
) {
    /**
     * The printed label is AirtimeThemeContent, not the class name, so logs show that prefix.
     */
    override fun toString(): String =
        "AirtimeThemeContent(" +
                "colors=$colors, shapes=$shapes, " +
                "typography=$typography, theme=$theme" +
                ")"
}
