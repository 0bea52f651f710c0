/*
 * Five payment statuses, from unpaid and partial to paid, blocked or overdue.
 */
package app.bill

enum class PaymentStatus {
    UNPAID,
    PAID,
    BLOCKED,
    OVERDUE,
    PARTIAL,
}
