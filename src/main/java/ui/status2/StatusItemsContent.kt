/*
 * Renders each status row for the LazyColumn, showing the string at index next to its 1-based
 * position. Whether the row is skipped depends on bit flags in the last argument.
 */
package ui.status2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class StatusItemsContent(
    private val items: List<String>
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, itemsIndex: Int) {
        var dirty = itemsIndex
        // Example: itemsIndex 0b10000000 with an unchanged index gives dirty 0b10010000, so the
        // row can skip. itemsIndex 0 gives 0b10000, so the row always renders.
        if ((itemsIndex and 0b110000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b100000 else 0b10000
        }
        // Skips only when the index is unchanged and the composer allows skipping
        if ((dirty and 0b10010001) != 0b10010000 || !composer.skipping) {
            showItem(position = index.inc(), description = items[index])
        } else {
            composer.skipToGroupEnd()
        }
    }
}
