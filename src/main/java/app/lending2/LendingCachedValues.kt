package app.lending2

/**
 * Exposes two untyped values through separate getters.
 */
interface LendingCachedValues {
    fun getFirstValue(): Any
    fun getSecondValue(): Any
}
