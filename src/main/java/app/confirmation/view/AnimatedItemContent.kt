package app.confirmation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.order.ui.Item

/**
 * Content of the animated item panel: the list of items.
 */
internal class AnimatedItemContent(
    val items: List<Item>,
    val onItemClick: (String) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The scope is not used, so the list has no per-child enter or exit animation of its own;
        // only the surrounding visibility fade applies.
        ItemList(items = items, onItemClick = onItemClick)
    }
}
