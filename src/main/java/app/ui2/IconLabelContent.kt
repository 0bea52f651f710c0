/*
 * Wraps an icon, its description and its tint in an object that draws them when invoked as a
 * composable.
 */
package app.ui2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class IconLabelContent(private val icon: ImageVector, private val contentDescription: String, private val tint: Color) {

    /**
     * Because invoke is an operator, an instance is called like a composable function, for example
     * IconLabelContent(icon, desc, tint)().
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = tint
        )
    }
}
