/*
 * Styles a dialog's title, description and negative action, including that action's Modifier.
 */
package app.ui.style

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

data class Dialog(
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val negativeActionTextStyle: TextStyle,
    val negativeActionModifier: Modifier
)
