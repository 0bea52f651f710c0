/*
 * Reads the holder's current model when collect runs and hands that snapshot to the suspending
 * action.
 */
package app.banner.ui

import androidx.compose.runtime.MutableState
import app.categories.ItemScreenModel

class ItemStateCollector(
    private val stateSource: MutableState<ItemScreenModel>,

    private val action: suspend (ItemScreenModel) -> Unit,
) {
    suspend fun collect() {
        val state = stateSource.value
        action(state)
    }
}
