package app.ui.theme2

import t0.M_2
import t0.j1_2

/**
 * Provides Percentage to the composition, falling back to a default instance.
 */
object PercentageLocals {
  val LocalPercentage: M_2<Percentage> = M_2({ Percentage() }, j1_2.a)
}
