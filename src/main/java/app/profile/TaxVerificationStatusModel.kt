package app.profile

/**
 * status keeps the raw backend value; text and colors are derived from it.
 */
data class TaxVerificationStatusModel(
    val bgImage: String? = null,
    val text: String,
    val bgColor: Long,
    val textColor: Long,
    val isVerified:Boolean,
    val isVisible:Boolean,
    val status:String?,
)
