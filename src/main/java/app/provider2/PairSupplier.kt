/*
 * Supplies two untyped values through getFirst and getSecond.
 */
package app.provider2

interface PairSupplier {
    fun getFirst(): Any
    fun getSecond(): Any
}
