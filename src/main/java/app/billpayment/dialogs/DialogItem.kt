/*
 * Draws one label-value line for a dialog: the label sits at the top start in the secondary text
 * color, and the value sits at the top end in the primary color with medium weight. Both texts
 * share the given style. The caller's modifier goes on the outer Box, so it sizes and places the
 * whole line.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppColors

@Composable
internal fun DialogItem(
    item: String,
    itemValue: String,
    style: TextStyle = MaterialTheme.typography.h6,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The two references are linked only to the parent's edges, not to each other, so the
            // label and value are placed independently.
            val (itemRef, valueRef) = createRefs()

            Text(
                text = item,
                modifier = Modifier.constrainAs(itemRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                color = AppColors.textSecondary,
                style = style
            )

            // The Row centers its content vertically; the value text is its only child.
            Row(
                modifier = Modifier.constrainAs(valueRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = itemValue,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                    style = style
                )
            }
        }
    }
}
