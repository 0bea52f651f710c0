/*
 * Shows a price as one annotated string. A fixed "Rs. " prefix is drawn in 22sp bold type using
 * the theme's large title font family, followed by text in the given style. For example, text
 * "499" renders as "Rs. 499" with only the prefix enlarged. Restarts rerun PriceText with the same
 * text and style and a forced flag.
 */
package app.telco.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppDimens
import theme.AppTheme

fun PriceText(text: String, style: TextStyle, `$composer`: Composer, `$changed`: Int) {
    val restart = `$composer`.startRestartGroup(414797322)
    val `$dirty` = if (`$changed`.and(14) != 0) `$changed` else `$changed`.or(if (restart.changed(text)) 4 else 2)
    // Style gets the same check in bits 4 to 6, with 32 for changed and 16 for unchanged. A result
    // of 18 in the mask test means both arguments are unchanged.
    val `$dirty1` = if (`$changed`.and(112) != 0) `$dirty` else `$dirty`.or(if (restart.changed(style)) 32 else 16)
    if (`$dirty1`.and(91) != 18 || !restart.skipping) {
        restart.startReplaceableGroup(1429032367)
        val builder = AnnotatedString.Builder()
        val priceFontFamily = AppTheme.typography(restart).title.large.fontFamily
        val index = builder.pushStyle(
            SpanStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = priceFontFamily)
        )
        // The pop runs even if append throws. This keeps the pushed span limited to the prefix and
        // leaves the builder's style stack balanced.
        try {
            builder.append("Rs. ")
        } finally {
            builder.pop(index)
        }
        // The price is added after the pop, so it carries no span and takes its look from the
        // style given to Text.
        builder.append(text)
        val annotatedString = builder.toAnnotatedString()
        restart.endReplaceableGroup()
        // The expression $dirty1 shl 18 and 0x1C00000 moves style's change bits into the slot Text
        // uses for its style argument.
        Text(annotatedString, Modifier.padding(top = AppDimens.spacingSmall), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, style, restart, 0, `$dirty1` shl 18 and 0x1C00000, 131068)
    } else {
        restart.skipToGroupEnd()
    }
    restart.endRestartGroup()?.updateScope { composer, _ ->
        PriceText(text, style, composer, updateChangedFlags(`$changed` or 1))
    }
}
