package app.ui.theme3

import androidx.compose.ui.text.TextStyle

/**
 * Holds the TextStyle style used for values on transaction details.
 */
data class TransactionDetail(
    val valueStyle: TextStyle
)
