package util

/** Number helpers shared by the order, sign-up and basket code. */
object QuantityUtils {
    /** Zero for a missing amount. */
    @JvmStatic
    fun orZero(value: Double?): Double = value ?: 0.0
}
