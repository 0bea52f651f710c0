/*
 * Print resolution per axis, with both axes defaulting to 600.
 */
package app.pdf

data class Resolution @JvmOverloads constructor(
    val horizontal: Int? = 600,
    val vertical: Int? = 600
)
