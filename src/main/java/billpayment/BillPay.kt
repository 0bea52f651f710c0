/*
 * Holds one bill payment's consumer, amount and transaction number; consumerName may be null.
 */
package billpayment

data class BillPay(
    val consumerNumber: String,
    val consumerName: String?,
    val amount: Double,
    val transactionNumber: String
)
