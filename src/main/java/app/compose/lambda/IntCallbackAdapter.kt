package app.compose.lambda

/**
 * Forwards the value to [callback].
 */
internal class IntCallbackAdapter(
    private val callback: Function1<Int, Unit>,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // A plain pass-through, so the wrapper adds a separate function instance without changing
        // the value.
        callback.invoke(value)
    }
}
