/*
 * Lists delivery stages; OrderStatusUiState uses one as its statusImage.
 */
package app.order.ui

enum class DeliveryStatus {
    DEFAULT,
    CONFIRMED,
    IN_TRANSIT,
    DELIVERED,
    CANCELLED
}
