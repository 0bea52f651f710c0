package app.payment.model

/**
 * Payment sharing detail data class
 *
 * ## Properties
 * - [consumerName] - Consumer name
 * - [consumerNumber] - Consumer number
 * - [transactionNumber] - Transaction number
 * - [amount] - Transaction amount
 * - [billerName] - Biller name
 * - [timestamp] - Transaction timestamp
 * - [logo] - Biller logo
 * - [category] - Category
 */
data class SharingDetail(
    val consumerName: String,
    val consumerNumber: String,
    val transactionNumber: String,
    val amount: Double,
    val billerName: String,
    val timestamp: String,
    val logo: String,
    val category: String
)
