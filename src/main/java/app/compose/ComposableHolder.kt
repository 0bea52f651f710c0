/*
 * Holds one shared composable lambda whose body draws nothing. When flags and 11 equals 2 and the
 * composer is skipping, it skips to the end of its group. In every other case it returns without
 * emitting anything.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableHolder {
    val contentLambda: ComposableLambda = composableLambdaInstance(553679952, false, EmptyContent)


    internal object EmptyContent : Function2<Composer, Int, Unit> {

        override fun invoke(composer: Composer, flags: Int) {
            if (flags and 11 == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
