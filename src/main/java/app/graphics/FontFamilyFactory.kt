/*
 * Wraps the FontFamily constructor so callers can pass any number of fonts as a vararg.
 */
package app.graphics

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Builds a font family from its fonts. */
object FontFamilyFactory {
    fun create(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
