/*
 * Reserves a fixed 4 dp square of layout space with a canvas that draws nothing.
 */
package app.ui.composables2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ContentSpacer() {
    Canvas(modifier = Modifier.size(4.dp)) {

    }
}
