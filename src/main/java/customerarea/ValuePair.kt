/*
 * Exposes two untyped values, first and second, each returned as Any.
 */
package customerarea

interface ValuePair  {
    fun getFirstValue(): Any
    fun getSecondValue(): Any
}
