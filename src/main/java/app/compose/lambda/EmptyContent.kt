/*
 * Composable body that draws nothing and only follows the Compose skip check.
 */
package app.compose.lambda

import androidx.compose.runtime.Composer

// Composable content that draws nothing
internal object EmptyContent : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // A low two-bit value of 2 means nothing changed, so the group is skipped when the
        // composer allows it.
        if ((changed and 3) ==
            2 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        }
    }
}
