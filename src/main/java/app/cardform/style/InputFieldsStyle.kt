/*
 * Default look for input fields: border, text size, and colours given as hex strings.
 */
package app.cardform.style

data class InputFieldsStyle(
    val borderColor: String = "#e6e6e6",
    val borderWidth: Int = 1,
    val borderRadius: Int = 5,
    val textSize: Float = 18.0f,
    val textColor: String = "#000000",
    val placeholderColor: String = "#B5B5B5"
)
