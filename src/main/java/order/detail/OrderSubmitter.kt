package order.detail

/**
 * Submits an order with a paid flag, a pg value and a message, and returns an untyped result.
 */
fun interface OrderSubmitter {
    suspend operator fun invoke(paid: Boolean, pg: Long, message: String): Any?
}
