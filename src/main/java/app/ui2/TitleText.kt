/*
 * Draws a string as 14sp text, padded by 12dp on every side, when an instance is invoked as a
 * composable.
 */
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class TitleText(private val text: String) {

    @Composable
    operator fun invoke() {
        Text(text = text, modifier = Modifier.padding(12.dp), fontSize = 14.sp)
    }
}
