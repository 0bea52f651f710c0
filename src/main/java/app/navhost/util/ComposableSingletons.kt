/*
 * Holds one cached composable lambda that draws ScreenContent.
 */
package app.navhost.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import brand.gateway.ScreenContent

object ComposableSingletons {
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        2070710259, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                ScreenContent.show(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        },
    )
}
