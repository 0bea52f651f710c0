/*
 * Strips every leading copy of one character, so an all-'0' text becomes empty.
 */
package app.text

object StringUtils {
    /** "0050" with '0' gives "50". */
    fun trimLeadingChar(text: String, char: Char): String = text.trimStart(char)
}
