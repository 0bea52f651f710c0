/*
 * Scaffold body that ignores its padding and composes ProductSection unless the changed flags
 * allow a skip.
 */
package app.compose.lambda

import app.product.composables.ProductSection
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues

internal object PlaceholderContent : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        unused: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // For example, changed = 16 gives 16 and can skip, while changed = 17 gives 17 and always
        // composes ProductSection.
        if ((changed and 0x11) ==
            16 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
            return
        } else {
            ProductSection(composer, 0)
            return
        }
    }
}
