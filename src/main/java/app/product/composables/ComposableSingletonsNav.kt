/*
 * Holds one shared, untracked composable lambda for navigation that emits no content.
 */
package app.product.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsNav {

    val navLambda =
        composableLambdaInstance(
            key = 2123079956,
            tracked = false,
            block = NavLambda
        )

    object NavLambda : Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int
        ) {
            // Both branches emit nothing. The mask check only decides whether to skip to the group
            // end, as with changed = 2 and a skipping composer.
            if ((changed and 3) != 2 || !composer.skipping) Unit else composer.skipToGroupEnd()
        }
    }
}
