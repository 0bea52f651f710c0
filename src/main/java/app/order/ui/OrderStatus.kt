package app.order.ui

/**
 * Enumerates order statuses, with UNKNOWN as one listed value.
 */
enum class OrderStatus {
    CONFIRMED,
    ATTEMPTED,
    STARTED,
    REACHED,
    COMPLETED,
    CANCELLED,
    RETURNED,
    CANCELLED_BEFORE_LOCUS,
    NOT_DELIVERED,
    NOT_ATTEMPTED,
    RE_ATTEMPT,
    UNKNOWN;

    /**
     * The empty companion lets extension functions be declared on OrderStatus.Companion.
     */
    companion object
}
