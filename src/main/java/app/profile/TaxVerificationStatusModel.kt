package app.profile

/**
 * status keeps the raw backend value; text and colors are derived from it.
 *
 * A status model is verified and visible unless stated otherwise.
 */
data class TaxVerificationStatusModel(
    val bgImage: String? = null,
    val text: String,
    val bgColor: Long,
    val textColor: Long,
    val isVerified: Boolean = true,
    val isVisible: Boolean = true,
    val status:String?,
)
