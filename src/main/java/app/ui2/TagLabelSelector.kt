/*
 * A callback that writes each tag label it receives into the given state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.products.presentation.TagLabel

class TagLabelSelector(
    val state: MutableState<TagLabel>
) : (TagLabel) -> Unit {
    override fun invoke(p1: TagLabel) {
        state.value = p1
    }
}
