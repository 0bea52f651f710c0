package app.format.grouping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.util.format

class PrefixGrouping(private val prefix: String) : VisualTransformation {
    /**
     * The field text is expected to hold digits only; anything toInt cannot parse throws here.
     */
    override fun filter(originaltext: AnnotatedString): TransformedText {
        val formattedText =
            buildString {
                val number: String = originaltext.text
                append(prefix)
                if (number.isNotEmpty())
                    // An empty field shows just the prefix, so no number conversion runs.
                    append(number.toInt().format())
            }

        return TransformedText(
            text = AnnotatedString(formattedText),
            offsetMapping = object : OffsetMapping {
                override fun transformedToOriginal(offset: Int): Int {
                    val offsetValue = offset - prefix.length
                    var commasUntilOffset = 0
                    // The first three digits never need a comma, so offsets below 4 skip the
                    // count.
                    if (offsetValue >= 4) {
                        for (i in formattedText.indices) {
                            // Counts every comma in the whole text, not only those before the
                            // cursor; for "1,234,567" this is 2 at any offset of 4 or more.
                            if (formattedText[i] == ',') commasUntilOffset += 1
                        }
                        return (offsetValue - commasUntilOffset)
                    } else {
                        // Positions inside the prefix all map to the start of the original text.
                        return if (offsetValue < 0) 0 else offsetValue
                    }
                }

                override fun originalToTransformed(offset: Int): Int {
                    val offsetValue = offset + prefix.length
                    var commasUntilOffset = 0
                    // Uses > 4 here but >= 4 in the reverse mapping, so the two directions differ
                    // at offset 4.
                    if (offsetValue > 4) {
                        for (i in formattedText.indices) {
                            if (formattedText[i] == ',') commasUntilOffset += 1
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
