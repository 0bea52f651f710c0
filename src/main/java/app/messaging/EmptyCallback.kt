package app.messaging

/**
 * One shared instance for callers that need a callback returning Unit.
 */
object EmptyCallback : Function1<BrandsContinuation, Unit> {
    override fun invoke(continuation: BrandsContinuation) {
        // This function does nothing
    }
}
