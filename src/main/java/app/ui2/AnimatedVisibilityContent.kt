package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// runs the column content inside the enclosing column's scope
fun ColumnScope.AnimatedVisibilityContent(
    content: @Composable ColumnScope.() -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    content(this@AnimatedVisibilityContent)
}
