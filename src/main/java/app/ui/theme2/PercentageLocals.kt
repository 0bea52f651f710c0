/*
 * Exposes a composition local that falls back to Percentage() when nothing provides one.
 */
package app.ui.theme2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object PercentageLocals {
  val LocalPercentage: ProvidableCompositionLocal<Percentage> = compositionLocalOf { Percentage() }
}
