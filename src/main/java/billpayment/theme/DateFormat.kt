package billpayment.theme

/**
 * Date pattern, defaulting to "MMM"; allCaps defaults to false, keeping formatted case.
 */
data class DateFormat(
    val outputFormat: String = "MMM", // Abbreviated month name (e.g., "Jan")
    val allCaps: Boolean = false,
)
