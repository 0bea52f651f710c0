/*
 * Holds two running totals, profit and sales, as unvalidated doubles.
 */
package analytics2

data class AirtimeAnalytics(
    val totalProfit: Double,
    val totalSales: Double
)
