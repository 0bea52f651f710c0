/*
 * Exposes one shared composable block with a fixed key whose body emits nothing; it calls only
 * composer.A(), and only when flags and composer.u() allow.
 */
package ladder.ui

import androidx.compose.runtime.Composer
import composable.ComposableBlock

object LadderComposables {
    @JvmField
    val emptyContent: ComposableBlock = ComposableBlock(false, -723795389, PlaceholderContent)

    // Renders nothing; only skips its group when possible.
    object PlaceholderContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, flags: Int) {
            if ((flags and 3) == 2 && composer.u()) {
                composer.A()
            }
        }
    }
}
