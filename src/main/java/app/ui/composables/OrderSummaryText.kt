/*
 * Renders one row with a gift icon followed by a sentence built from a milestone's progress and
 * reward. The two values are drawn bold and joined by localized string resources.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import milestone.MilestoneProgressBarUiData
import theme.AppDimens as Dimensions
import app.ui.theme2.FontSizeDefaults.LocalFontSizes
import bazaar.tech.com.R

object OrderSummaryText {
    @Composable
    fun showOrderSummary(milestoneProgressBarUiData: MilestoneProgressBarUiData) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier
                    .padding(Dimensions.paddingLarge),
        ) {
            // The icon's end padding spaces it from the text that follows in the row.
            Image(
                painter = painterResource(id = R.drawable.ic_gift_box),
                contentDescription = "",
                modifier = Modifier.padding(end = Dimensions.paddingLarge),
            )

            val fontSizes = LocalFontSizes.current
            // Worked example: progress 3 and reward 50 give bold "3 " plus boolean_expression_14,
            // then quantity_category_get framed by spaces, then bold "50", then a space and
            // top_area_text.
            val inlineInfoContent =
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ) {
                        // stringResource can be called here because buildAnnotatedString runs its
                        // builder inline inside this composable.
                        append("${milestoneProgressBarUiData.progress} " + stringResource(id = R.string.boolean_expression_14))
                    }
                    append(" ${stringResource(id = R.string.quantity_category_get)} ")
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(milestoneProgressBarUiData.reward.toString())
                    }
                    append(" ${stringResource(id = R.string.top_area_text)}")
                }
            // Font size and line height come from the LocalFontSizes composition local, so the
            // nearest provider decides them.
            Text(
                text = inlineInfoContent,
                fontSize = fontSizes.fontSize12x,
                lineHeight = fontSizes.fontSize14x,
            )
        }
    }
}
