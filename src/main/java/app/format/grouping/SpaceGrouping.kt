/*
 * Compose visual transformation that inserts one space after the fourth character of the input,
 * with offset mappings that shift positions past that point by one.
 */
package app.format.grouping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class SpaceGrouping : VisualTransformation {
    private val prefix: String = ""
    private val separator: String = " "

    override fun filter(text: AnnotatedString): TransformedText {
        var outputText = prefix + text.text

        if (outputText.length > 4) {
            outputText =
                outputText.slice(0..3) + separator + outputText.slice(4 until outputText.length)
        }

        return TransformedText(
            AnnotatedString(outputText),
            object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                    // For "123456" shown as "1234 56", transformed offset 6 maps back to 5, while
                    // 4, just before the space, stays 4.
                    if (offset - prefix.length > 4) return offset - (prefix.length + 1)
                    return if (offset - prefix.length < 0) 0 else offset - prefix.length
                }

                override fun originalToTransformed(offset: Int): Int {
                    // Original offset 4 stays 4, so the cursor lands before the space; offset 5
                    // becomes 6.
                    if (offset + prefix.length > 4) return offset + prefix.length + 1
                    return offset + prefix.length
                }
            }
        )
    }
}
