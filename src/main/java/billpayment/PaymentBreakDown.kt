/*
 * Holds the amounts that make up a payment, each as a Double.
 */
package billpayment

data class PaymentBreakDown(
    val billedAmount: Double,
    val toBePaidAmount: Double,
    val lateFees: Double,
    val serviceFee: Double,
    val profit: Double,
)
