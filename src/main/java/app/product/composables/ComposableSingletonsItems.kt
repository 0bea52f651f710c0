/*
 * Holds one shared, untracked composable lambda for lazy list items. It ignores the item scope and
 * index and draws a shimmer placeholder for every item it is asked for, unless it can skip.
 */
package app.product.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsItems {

    val itemsLambda =
        composableLambdaInstance(
            key = 497724384,
            tracked = false,
            block = ItemsLambda
        )

    object ItemsLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        override fun invoke(
            itemScope: LazyItemScope,
            index: Int,
            composer: Composer,
            changed: Int
        ) {
            // The body is skipped only when changed masked with 0x81 equals 128 and the composer
            // is skipping. For example, changed = 0x80 gives 128 and can skip, while changed =
            // 0x81 gives 129 and redraws the shimmer.
            if ((changed and 0x81) != 128 || !composer.skipping) ShimmerPlaceholder(
                composer = composer,
                changed = 0
            ) else composer.skipToGroupEnd()
        }
    }
}
