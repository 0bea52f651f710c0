/*
 * Turns a string with bold tags into an AnnotatedString by splitting on both tags and styling
 * every other piece bold.
 */
package app.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

// Text between <b> and </b> is rendered bold, everything else plain.
fun String.parseBoldHtml(): AnnotatedString =
    buildAnnotatedString {
        // Even indexes lie outside tags, so "a<b>b</b>c" gives a, b, c with only b bold; a lone
        // closing tag also flips the next piece to bold.
        split("<b>", "</b>").forEachIndexed { index, text ->
            if (index % 2 == 0) {
                append(text)
            } else {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text)
                }
            }
        }
    }
