/*
 * Border and text defaults for an input field while it has focus.
 */
package app.cardform.style

data class OnFocusInputFieldsStyle(
    val borderColor: String = "#C8DBF9",
    val borderRadius: Int = 5,
    val borderWidth: Int = 1,
    val textSize: Float = 18.0f,
    val textColor: String = "#000000"
)
