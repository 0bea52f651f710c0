package analytics3

/**
 * The bill payments' totals: what was paid (sales) and what the shop keeper earned (profit).
 */
data class BillPaymentAnalytics(
    val totalSales: Double,
    val totalProfit: Double
)
