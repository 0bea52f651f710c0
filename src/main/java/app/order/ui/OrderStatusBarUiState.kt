/*
 * Describes one status bar segment: its fill color and an isInfinite flag.
 */
package app.order.ui

data class OrderStatusBarUiState(
    val isInfinite: Boolean = false,
    val fillColor: Long = 0xFF00A3FE
)
