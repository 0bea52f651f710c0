/*
 * Extensions that turn a null Int or Double into zero and leave other values unchanged.
 */
package util

/** Zero for a missing number. */
fun Int?.orZero(): Int = this ?: 0

fun Double?.orZero(): Double = this ?: 0.0
