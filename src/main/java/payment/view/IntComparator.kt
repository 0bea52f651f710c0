/*
 * Orders Int pairs by passing each comparison to NumberOrder.compare.
 */
package payment.view

import ordering.NumberOrder

class IntComparator<T> : Comparator<Int> {
    override fun compare(
        first: Int,
        second: Int,
    ): Int = NumberOrder.compare(first, second)
}
