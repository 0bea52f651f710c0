/*
 * Keeps only the characters Char.isDigit accepts, so "Rs 1,250" becomes "1250". Non-ASCII Unicode
 * digits are kept as well.
 */
package input

/** Reduces typed amount text to its digits. */
object TextNormalizer {
    fun normalize(text: String): String = text.filter { it.isDigit() }
}
