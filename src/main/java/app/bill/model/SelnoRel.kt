/*
 * A bill record for one consumer, holding its status, billing month, due date and the amounts
 * payable before and after it.
 */
package app.bill.model

data class SelnoRel(
    val id: String,
    val consumerNumber: String,
    val consumerName: String,
    val status: String,
    val billingMonth: String,
    val dueDate: String,
    val amountWithinDueDate: Double,
    val amountAfterDueDate: Double
)
