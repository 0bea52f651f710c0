/*
 * Emits nothing; it only skips its group when its change bits show no change and the composer
 * allows skipping.
 */
package profiletype.ui

import androidx.compose.runtime.Composer

class CachedLambda : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, composerChanged: Int) {
    if ((composerChanged and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    }
  }

  companion object {
    @JvmField
    val instance: CachedLambda = CachedLambda()
  }
}
