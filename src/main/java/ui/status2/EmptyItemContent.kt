/*
 * Renders the status list's header line through `showHeader` with 6dp bottom padding; it serves as
 * the first LazyColumn item.
 */
package ui.status2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EmptyItemContent : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, itemCompositor: Composer, index: Int) {
        // Skips only when bit 4 of index is set and bit 0 is clear, for example 16 but not 17, and
        // the composer is skipping.
        if ((index and 0b10001) == 0b10000 && itemCompositor.skipping) {
            itemCompositor.skipToGroupEnd()
        } else {
            showHeader(
                modifier = Modifier.padding(bottom = 6.dp)
            )
        }
    }
}
