/*
 * Holds an order's price breakdown and derives the final amount due.
 */
package app.billing.state

data class PricingDetails(
    val payableAmount: Double,
    val subTotal: Double,
    val discount: Double,
    val serviceFee: Double,
    val deliveryFee: Double,
    val isFreeDelivery: Boolean,
    val furtherTax: Double,
    val advanceTax: Double
) {
    /**
     * Example: payable 100, service 5, free delivery 10, taxes 2 and 3 gives 110. subTotal and
     * discount are not added here.
     */
    val totalPayable: Double
        get() = payableAmount + serviceFee + (if (isFreeDelivery) 0.0 else deliveryFee) + furtherTax + advanceTax
}
