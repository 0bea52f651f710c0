/*
 * Renders the confirmation content for cancelling an order: a handle image, a title, a sentence
 * ending in the caller's highlighted text, and two buttons. The composable holds no state. Each
 * button only forwards its click to the matching callback, so the caller decides what declining or
 * cancelling actually does.
 */
package app.confirmation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.order.ui.CancellationMessage
import theme.AppColors
import theme.AppDimens
import app.ui.theme4.TypographyStyles
import app.ui2.LabeledButton
import app.ui2.StyledText

@Composable
fun showCancelDialog(
    cancellationMessage: CancellationMessage,
    onCancelClick: () -> Unit,
    onNoClick: () -> Unit
) {
    // Padding is applied before the background, so the surface colour fills only the area inside
    // both paddings. Moving the background first would paint the padded margin too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.otherHeight)
            .padding(bottom = AppDimens.bottomSpacing)
            .wrapContentHeight()
            .background(AppColors.surface, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
    ) {
        Image(
            painter = painterResource(R.drawable.topline),
            contentDescription = "topline",
            modifier = Modifier
                .padding(bottom = AppDimens.otherHeight)
                .align(Alignment.CenterHorizontally)
        )
        val typography = TypographyStyles.typography
        Text(
            text = stringResource(R.string.yes_cancel),
            color = AppColors.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = typography.h5
        )
        // The fixed sentence uses the caption style, and the message text uses the same style in
        // bold, joined by one space. For example, highlightedText "10:30" renders as the sentence
        // followed by a bold "10:30".
        StyledText(
            buildAnnotatedString {
                withStyle(typography.caption.toSpanStyle()) {
                    append("This order can be cancelled before")
                }
                append(" ")
                withStyle(typography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                    append(cancellationMessage.highlightedText)
                }
            }
        )
// This is the outlined secondary button: it uses the sheet's own background with a 1 dp border, so
// it stands apart from the filled cancel button below.
LabeledButton(
    onClick = onNoClick,
    text = stringResource(R.string.no_do_not_cancel),
    contentColor = AppColors.textPrimary,
    backgroundColor = AppColors.surface,
    border = BorderStroke(1.dp, AppColors.textPrimary)
)
    // It reuses the title's string resource as its label, so changing yes_cancel changes both
    // texts at once.
    LabeledButton(
       onClick = onCancelClick,
        text = stringResource(R.string.yes_cancel),
        contentColor = AppColors.onPrimary,
        backgroundColor = AppColors.primary
    )

    }
}
