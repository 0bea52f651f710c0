/*
 * Compose visual transformation that shows a prefix before the number as formatted by format(). It
 * also maps cursor offsets in both directions across the prefix and any commas in the shown text.
 */
package app.format.grouping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.util.format

class PrefixGrouping(private val prefix: String) : VisualTransformation {
    override fun filter(originaltext: AnnotatedString): TransformedText {
        val formattedText =
            buildString {
                val number: String = originaltext.text
                append(prefix)
                if (number.isNotEmpty())
                    // toInt throws NumberFormatException for text that is not a valid Int, such as
                    // eleven or more digits; empty text shows the prefix alone.
                    append(number.toInt().format())
            }

        return TransformedText(
            text = AnnotatedString(formattedText),
            offsetMapping = object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                    val offsetValue = offset - prefix.length
                    var commasUntilOffset = 0
                    // Offsets at or before the start of the number skip the count.
                    if (offsetValue > 0) {
                        for (i in prefix.length until offset) {
                            // Counts only the commas before the cursor.
                            if (formattedText[i] == ',') commasUntilOffset += 1
                        }
                        // With prefix "abc" and shown text "abc12,345", offset 6 sits just after
                        // the comma: offsetValue is 3, indices 3 to 5 hold one comma, so the
                        // original offset is 2.
                        return (offsetValue - commasUntilOffset)
                    } else {
                        return if (offsetValue < 0) 0 else offsetValue
                    }
                }

                override fun originalToTransformed(offset: Int): Int {
                    val offsetValue = offset + prefix.length
                    var commasUntilOffset = 0
                    // Counts the commas passed before reaching the digit at this offset.
                    if (offset > 0) {
                        var digitsSeen = 0
                        var i = prefix.length
                        // Walks from the end of the prefix until offset digits are passed; for
                        // "abc12,345" and offset 3 it passes 1, 2, the comma and 3, giving 6 + 1 =
                        // 7.
                        while (digitsSeen < offset && i < formattedText.length) {
                            if (formattedText[i] == ',') commasUntilOffset += 1 else digitsSeen += 1
                            i += 1
                        }
                        return (offsetValue + commasUntilOffset)
                    } else {
                        return offsetValue
                    }
                }
            }
        )
    }
}
