/*
 * Renders one full-width row with the key label in gray bold text at the start and the value in
 * black bold text pushed to the end. The caller's modifier is extended with full width and
 * wrap-content height, so callers only add spacing or padding.
 */
package keyvalue

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppBlack
import theme.AppGray
import theme.AppTheme as Base

@Composable
fun KeyValueRow(
    key: String,
    value: String,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Text(
            text = key,
            style = Base.typography.body14Bold.copy(color = AppGray, fontSize = 14.sp, fontWeight = FontWeight.Bold),
        )
        // The Column fills the width left after the key, which gives the value room to align to
        // End. Without it the value would sit right after the key.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = value,
                style = Base.typography.body14Bold.copy(color = AppBlack, fontSize = 14.sp, fontWeight = FontWeight.Bold),
                modifier = Modifier.align(Alignment.End),
            )
        }
    }
}
