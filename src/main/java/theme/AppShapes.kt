/*
 * Shared rounded-corner shapes, plus one bare radius value.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The app's shapes: rounded corners for items, filters and loading placeholders. */
object AppShapes {
    val item = RoundedCornerShape(8.dp)
    /**
     * This is a Dp, not a shape; callers build their own corner shape from it.
     */
    val FilterCornerRadius = 16.dp
    val billerPlaceholderShape = RoundedCornerShape(8.dp)
    val altPlaceholderShape = RoundedCornerShape(4.dp)
}
