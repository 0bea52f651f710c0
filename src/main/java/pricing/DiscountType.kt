package pricing

/**
 * Ids are explicit, so they stay stable if entries are reordered.
 */
enum class DiscountType(val id: Long) {
    ABSOLUTE(100),  // Fixed amount discount
    PERCENTAGE(101), // Percentage-based discount
    UNKNOWN(102);    // Unknown discount type
    companion object
}
