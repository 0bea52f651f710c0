/*
 * Holds the background colour used to display an analytics amount.
 */
package billpayment.theme

import androidx.compose.ui.graphics.Color

internal data class AnalyticsAmount(
    val backgroundColor: Color,
)
