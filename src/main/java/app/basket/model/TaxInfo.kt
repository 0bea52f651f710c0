/*
 * The basket's two tax totals, advanced and further, as doubles.
 */
package app.basket.model

data class TaxInfo(
    val totalAdvancedTax: Double,
    val totalFurtherTax: Double,
)
