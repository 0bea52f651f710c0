/*
 * Two top-bar content singletons: an empty one, which StoreCreateScreen picks up as emptyTopBar,
 * and a back icon with content description "Back". Each is wrapped once in a ComposableLambda with
 * its own fixed key, so every use shares the same instance.
 */
package addressselect

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import image.Icon
import kotlin.jvm.internal.Lambda
import res.Painters

object TopBarComposables {
    @JvmField
    val emptyContent: ComposableLambda =
        ComposableLambda(false, 1897876698, EmptyTopBarContent)
    @JvmField
    val backIcon: ComposableLambda =
        ComposableLambda(false, 640503090, BackIconContent)

    object EmptyTopBarContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            intValue: Int,
        ) {
            // This only skips the group and has no other branch, so this content never draws
            // anything.
            if ((intValue and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    object BackIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            intValue: Int,
        ) {
            if ((intValue and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Icon.draw(Painters.load(2131231571, composer, 0), "Back", null, null, null, 0.0f, null, composer, 56, 124)
            }
        }
    }
}
