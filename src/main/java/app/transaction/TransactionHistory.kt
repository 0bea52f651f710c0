/*
 * Immutable record of one transaction, with amount and profit as doubles; packageName defaults to
 * empty and transactionDate may be null.
 */
package app.transaction

import app.loading.LoadMode
import app.telco.model.TelcoProvider

data class TransactionHistory(
    val transactionNumber: String,
    val telcoId: TelcoProvider,
    val retailorCustomerNumber: String,
    val amount: Double,
    val profit: Double,
    val timestamp: String,
    val type: LoadMode,
    val packageName: String = "",
    val transactionDate: String?
)
