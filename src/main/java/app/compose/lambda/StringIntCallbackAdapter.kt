package app.compose.lambda

/**
 * Forwards the state and quantity to [callback].
 */
internal class StringIntCallbackAdapter(
    private val callback: Function2<String, Int, Unit>,
) : Function2<String, Int, Unit> {
    override fun invoke(
        state: String,
        quantity: Int,
    ) {
        // Arguments go through unchanged and in the same order.
        callback.invoke(state, quantity)
    }
}
