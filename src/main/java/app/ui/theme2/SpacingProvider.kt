/*
 * Holds LocalSpacing, whose factory returns Spacing(), reads its current value through the
 * composer, and defines Spacer, which hands q_2.c a modifier built from height.
 */
package app.ui.theme2

import Gp.q_2
import androidx.compose.runtime.Composer
import t0.M_2
import t0.j1_2

object SpacingProvider {
  val LocalSpacing: M_2<Spacing> = M_2({ Spacing() }, j1_2.a)

  /**
   * Whatever composer.O returns for LocalSpacing is cast to Spacing.
   */
  fun currentSpacing(composer: Composer): Spacing = composer.O(LocalSpacing) as Spacing

  fun Spacer(height: Float, composer: Composer, changed: Int) {
    val restartGroup = composer.r(-1420657660)
    var flags = changed
    if ((changed and 6) == 0) {
      // When the low bits of changed hold 0, either 4 or 2 is ORed in, depending on
      // restartGroup.g(height).
      val i = if (restartGroup.g(height)) 4 else 2
      flags = i or changed
    }
    if ((flags and 3) != 2 || !restartGroup.u()) {
      q_2.c(restartGroup, androidx.compose.foundation.layout.i_2.f(androidx.compose.ui.e_2.a_2.a, height))
    } else {
      restartGroup.A()
    }
    val scope = restartGroup.Z()
    // When Z() returns a scope, Spacer is stored with the same height and with the low bit of
    // changed set.
    if (scope != null) {
      // Re-runs this spacer when the scope is recomposed.
      scope.d = { updatedComposer: Composer, _: Int -> Spacer(height, updatedComposer, changed or 1) }
    }
  }
}
