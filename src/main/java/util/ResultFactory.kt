package util

/** Reads the amounts the airtime screens take as text. */
object ResultFactory {
    /** Text that is not a number throws NumberFormatException. */
    fun parseAmount(amount: String): Double = amount.trim().toDouble()
}
