/*
 * Lays out the order panel: an elevated surface that holds a "Total amount" row with a
 * PrimaryButton below it. The caller supplies the amount text, the button label, the enabled flag
 * and the click callback, and the composable keeps no state of its own.
 */
package payment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import theme.AppDimens

@Composable
fun PaymentMethodViewMain(
    totalAmount: String,
    title: String,
    isButtonEnabled: Boolean,
    onPlaceOrderClick: () -> Unit
) {
    // Only the two top corners are rounded, by 8dp, and the bottom ones stay square. The 8dp
    // elevation draws a shadow around the panel.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp),
        elevation = 8.dp
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // Row to display section title / amount
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween places the label at the left edge and the amount at the right edge.
                Text(text = "Total amount", style = MaterialTheme.typography.body1)
                // The amount is shown exactly as given after a fixed "Rs. " prefix, with no
                // formatting, so "1000" becomes "Rs. 1000".
                Text(
                    text = "Rs. $totalAmount",
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }

            // The button's label comes from title, and it is enabled only when isButtonEnabled is
            // true.
            Spacer(modifier = Modifier.height(12.dp))

            // Button
            PrimaryButton(
                enabled = isButtonEnabled,
                text = title,
                onClick = onPlaceOrderClick,
                modifier = Modifier.clip(RoundedCornerShape(AppDimens.mediumSpacing)),
            )
        }
    }
}
