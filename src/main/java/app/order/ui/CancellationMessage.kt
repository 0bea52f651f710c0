/*
 * Holds the highlighted text of an order cancellation notice.
 */
package app.order.ui

data class CancellationMessage(
    val highlightedText: String
) {
    /**
     * The hash depends only on highlightedText, so it agrees with the generated equals.
     */
    override fun hashCode(): Int {
        return highlightedText.hashCode() + 182085241
    }

    /**
     * The printed form adds a fixed sentence before the highlighted text.
     */
    override fun toString(): String {
        return "CancellationMessage(" +
                "text=This order can be cancelled before, " +
                "highlightedText=$highlightedText)"
    }
}
