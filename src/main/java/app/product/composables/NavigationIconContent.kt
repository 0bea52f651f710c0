/*
 * Wraps the back icon in an icon button whose click calls onNavigateBack.
 */
package app.product.composables

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

@Composable
fun NavigationIconContent(
    onNavigateBack: () -> Unit,
) {
    IconButton(
        onClick = { onNavigateBack() },
    ) {
        BackIcon()
    }
}
