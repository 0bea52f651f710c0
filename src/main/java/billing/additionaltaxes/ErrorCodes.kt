package billing.additionaltaxes

/**
 * Error codes for Additional Taxes module (3000-3999 range)
 */
object ErrorCodes {
    /**
     * Inclusive range of codes for this module; the code 14 used above falls outside it.
     */
    val range = 3000..3999
}
