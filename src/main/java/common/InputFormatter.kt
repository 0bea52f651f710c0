/*
 * Cleans the text typed into a number field.
 */
package common

/**
 * Keeps what a number field may hold: digits only, at most ten (a mobile number after its leading
 * zero).
 */
object InputFormatter {
    /**
     * Filters, then truncates: for example, "300-1234-5678" gives "3001234567".
     */
    fun format(input: String): String = input.filter { it.isDigit() }.take(10)
}
