/*
 * A filing status label with its background and text colour values.
 */
package app.profile

data class FilingStatus(
    val status: String,
    val bgColor: Long,
    val textColor: Long
)
