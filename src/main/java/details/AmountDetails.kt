package details

/**
 * The amount of the load in progress: the number it goes to, the amount, what reaches the number
 * after the commission, the commission itself, and the package's name for a package load.
 */
data class AmountDetails(
    val phoneNumber: String,
    val amount: Double,
    val netAmount: Double,
    val commission: Double,
    val packageName: String?,
)
