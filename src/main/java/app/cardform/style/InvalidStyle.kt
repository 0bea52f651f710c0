/*
 * Defaults for a field shown as invalid: border and input text, plus error message size and
 * colour.
 */
package app.cardform.style

data class InvalidStyle(
    val borderColor: String = "#FF0000",
    val borderRadius: Int = 5,
    val borderWidth: Int = 1,
    val inputTextSize: Float = 18.0f,
    val inputTextColor: String = "#FF0000",
    val errorTextSize: Float = 15.0f,
    val errorTextColor: String = "#FF0000"
)
