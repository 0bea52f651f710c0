/*
 * Renders an AnnotatedString with centred text alignment and the caller's modifier;
 * TelcoItemDetails uses it to draw a card's status line.
 */
package app.airtime.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier) {
    Text(text = text, modifier = modifier, textAlign = TextAlign.Center)
}
