/*
 * Turns a lazy grid's first visible index into a snapshot flow and passes each distinct value to a
 * callback through a small FlowCollector wrapper. Collection keeps suspending until the calling
 * coroutine is cancelled.
 */
package app.product.composables

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoroutineScope.ScrollIndexObserver(
    listState: LazyGridState,
    onScrollIndex: (Int) -> Unit
) {
    snapshotFlow { listState.firstVisibleItemIndex }
        .collect(ScrollIndexObserver.Collector(onScrollIndex))
}

internal class ScrollIndexObserver {
    class Collector(val param: (Int) -> Unit) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            param(value)
        }
    }
}
