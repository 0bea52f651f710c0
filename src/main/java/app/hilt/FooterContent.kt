/*
 * Shows the delivery-fee progress across the full width, pinned to the bottom center.
 */
package app.hilt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.checkout.DeliveryFeeProgress

@Composable
fun FooterContent() {
    // A fraction of 1.0 fills all the available width.
    Box(
        modifier = Modifier.fillMaxWidth(1.0f),
        contentAlignment = Alignment.BottomCenter,
    ) {
        DeliveryFeeProgress()
    }
}
