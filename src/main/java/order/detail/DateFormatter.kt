/*
 * Turns an epoch-millisecond timestamp into display text through one method.
 */
package order.detail

fun interface DateFormatter {
    fun format(epochMilli: Long): String
}
