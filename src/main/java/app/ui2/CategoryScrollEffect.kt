/*
 * Runs animateScrollAndCentralizeItem on the given list state, restarting it each time targetIndex
 * changes; recompositions with the same index do not rerun it.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun CategoryScrollEffect(
    state: LazyListState,
    targetIndex: Int
) {
    LaunchedEffect(targetIndex) {
        animateScrollAndCentralizeItem(state, targetIndex)
    }
}
