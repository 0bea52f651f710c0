/*
 * Provides one composable content singleton that draws the search icon, with "search Icon" as its
 * content description, unless the composer can skip the group.
 */
package addressselect

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import material.Icon
import res.Painters

object SearchIconComposables {
    @JvmField
    val searchIconContent: ComposableLambda =
        ComposableLambda(false, 928727080, SearchIconContent)

    object SearchIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            intValue: Int,
        ) {
            if ((intValue and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The painter is loaded through the current composer before it is drawn.
                Icon.draw(Painters.load(2131231929, composer, 0), "search Icon", null, 0L, composer, 56, 12)
            }
        }
    }
}
