/*
 * Holds two composable content singletons for a map marker: an empty one and one that draws a
 * marker image. Each is wrapped once in a ComposableLambda with its own fixed key.
 */
package addressselect

import androidx.compose.runtime.Composer
import composable.ComposableLambda
import image.Icon
import kotlin.jvm.internal.Lambda
import res.Painters

object MarkerComposables {
    @JvmField
    val emptyContent: ComposableLambda =
        ComposableLambda(false, 145506560, EmptyMarkerContent)
    @JvmField
    val markerImage: ComposableLambda =
        ComposableLambda(false, 20153610, MarkerImageContent)

    object EmptyMarkerContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            intValue: Int,
        ) {
            // When the flags masked with 0xb equal 2 and the composer is skipping, the group is
            // skipped; otherwise this body still emits nothing.
            if ((intValue and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    object MarkerImageContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            intValue: Int,
        ) {
            if ((intValue and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // In every other case the icon is drawn, with "Marker_Image_Content" as its
                // content description.
                Icon.draw(Painters.load(2131231831, composer, 0), "Marker_Image_Content", null, null, null, 0.0f, null, composer, 56, 124)
            }
        }
    }
}
