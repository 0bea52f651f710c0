package app.basket

fun interface ProductFinder {
    /**
     * Returns a continuation for the given sku id instead of suspending.
     */
    operator fun invoke(skuId: String): FetchProductsContinuation
}
