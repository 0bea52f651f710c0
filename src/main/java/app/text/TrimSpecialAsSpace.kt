package app.text

/**
 * Turns every character other than a letter, digit or space into a space and trims the ends,
 * e.g. "M/S ALI&SONS." gives "M S ALI SONS".
 */
fun trimSpecialAsSpace(text: String): String = text.replace(Regex("[^\\p{L}\\p{N} ]"), " ").trim()
