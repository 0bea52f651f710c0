package app.profile

/**
 * A status model is verified and visible unless stated otherwise.
 */
data class TaxVerificationStatusModel(
    val bgImage: Int? = null,
    val text: String,
    val bgColor: Long,
    val textColor: Long,
    val isVerified: Boolean = true,
    val isVisible: Boolean = true,
    val status: String,
)
