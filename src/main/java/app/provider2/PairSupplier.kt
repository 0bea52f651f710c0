package app.provider2

/**
 * Both values are untyped, so callers must cast them.
 */
interface PairSupplier {
    val first: Any
    val second: Any
}
