/*
 * Default text colour and size for field labels, black at 15.
 */
package app.cardform.style

data class LabelStyle(
    val textColor: String = "#000000",
    val textSize: Float = 15.0f
)
