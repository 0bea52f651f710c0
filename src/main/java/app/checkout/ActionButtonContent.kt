/*
 * Lays out a full-width column that stacks the delivery-fee progress above a rounded, clipped
 * button. The button shows the given text, follows the enabled flag and forwards each click to
 * onAction.
 */
package app.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.IconButton
import theme.AppDimens
import androidx.compose.ui.draw.clip

@Composable
fun ActionButtonContent(
    text: String,
    onAction: () -> Unit,
    enabled: Boolean
) {
    // The bottom padding and the spacing between items both use marginSmall, so the gap between
    // the progress and the button matches the gap below the column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppDimens.marginSmall),
        verticalArrangement = Arrangement.spacedBy(AppDimens.marginSmall)
    ) {
        // The delivery-fee progress is always drawn above the button.
        DeliveryFeeProgress()
        IconButton(
            modifier = Modifier
                .padding(horizontal = AppDimens.marginSmall)
                .clip(RoundedCornerShape(AppDimens.spacingSmall)),
            text = text,
            enabled = enabled,
            onClick = { onAction() }
        )
    }
}
