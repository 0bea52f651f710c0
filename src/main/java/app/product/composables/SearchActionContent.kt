/*
 * Renders a search icon button whose click runs through a RepeatedAction wrapping onClick, rebuilt
 * only when onClick changes.
 */
package app.product.composables

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.animation.RepeatedAction

@Composable
fun SearchActionContent(onClick: () -> Unit) {
    val action = remember(onClick) { RepeatedAction(1, onClick) }
    IconButton(onClick = action, content = ScreenComposables.searchIcon)
}
