/*
 * RatingSection builds a rounded card that stacks a segmented status bar (ItemsList) above
 * OrderDetailsContent. Every part reads the same OrderStatusUiState, so the bar segments, the
 * status sentence, the title, the optional subtitle and note, and the delivery icon all come from
 * one state object. OrderDetailsContent places its text column, icon and optional rating button in
 * a ConstraintLayout using this package's constraint objects. The rating button passes taps to
 * onRatingClicked and does not handle them itself.
 */
package app.confirmation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppDimens
import theme.AppColors
import app.order.ui.DeliveryStatus
import app.order.ui.OrderStatusUiState
import app.order.ui.RatingState
import theme.AppFonts
import theme.AppTypography
import app.ui.theme2.FontSizeDefaults

@Composable
fun OrderDetailsContent(
    status: OrderStatusUiState,
    ratingState: RatingState,
    onRatingClicked: () -> Unit
) {
    // The three references exist only inside this layout scope. Each one is bound once through
    // constrainAs, and the icon and button constraints refer back to the others, so every pairing
    // must stay intact.
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val textRef = createRef()
        val iconRef = createRef()
        val buttonRef = createRef()
        Column(
            modifier = Modifier.constrainAs(textRef, StatusIconConstraint),
            verticalArrangement = Arrangement.spacedBy(AppDimens.smallSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The sentence has three parts: the fixed prefix, the status label in the state's
            // colour and italics, and an optional suffix. For example, label "shipped" with suffix
            // "." reads "Order is shipped.".
            Text(
                text = buildAnnotatedString {
                    append("Order is ")
                    withStyle(
                        SpanStyle(
                            color = Color(status.statusColor),
                            fontWeight = FontWeight.d,
                            fontStyle = FontStyle.Italic
                        )
                    ) {
                        append(status.statusLabel)
                    }
                    if (status.statusSuffix.isNotEmpty()) {
                        append(status.statusSuffix)
                    }
                },
                color = AppColors.textPrimary,
                style = AppTypography.g.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // Like every Text in this column, it turns off Android font padding, so the spacedBy
            // gap alone sets the distance between rows.
            Text(
                text = status.title,
                style = AppTypography.c.copy(
                    fontSize = FontSizeDefaults.titleSize,
                    fontWeight = FontWeight.f,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // An empty subtitle drops the child entirely, so no blank row and no extra spacedBy
            // gap appear.
            if (status.subtitle.isNotEmpty()) {
                Text(
                    text = status.subtitle,
                    color = AppColors.textPrimary,
                    style = AppTypography.g.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            // The note is gated by its own flag, not by its text, so showNote set with an empty
            // note still adds a row and a gap.
            if (status.showNote) {
                Text(
                    text = status.note,
                    style = AppTypography.c.copy(
                        fontSize = FontSizeDefaults.noteSize,
                        fontWeight = FontWeight.c,
                        fontFamily = FontFamily(AppFonts.noteFont),
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
        // Drawable resource for each delivery status
        val iconRes = when (status.deliveryStatus) {
            // Because this when is an expression over the enum, it must cover every DeliveryStatus
            // value, and any new value needs an icon here.
            DeliveryStatus.DEFAULT -> 2131231877
            DeliveryStatus.CONFIRMED -> 2131231870
            DeliveryStatus.IN_TRANSIT -> 2131231873
            DeliveryStatus.DELIVERED -> 2131231871
            DeliveryStatus.CANCELLED -> 2131231869
        }
        // The remember call, keyed on textRef, keeps one TextBesideConstraint across
        // recompositions and builds a new one only if the reference changes. That constraint links
        // the icon's start to the text column's end.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "Package",
            modifier = Modifier.constrainAs(iconRef, remember(textRef) { TextBesideConstraint(textRef) })
        )
        // Only RatingState.Available adds the button; any other state leaves just the text and
        // icon. TextBelowConstraint ties the button's start to the icon's start.
        if (ratingState is RatingState.Available) {
            Button(
                onClick = onRatingClicked,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(2131099868),
                    contentColor = colorResource(2131099795)
                ),
                shape = RoundedCornerShape(16.dp),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                modifier = Modifier.constrainAs(buttonRef, remember(iconRef) { TextBelowConstraint(iconRef) })
            ) {
                Text(text = "Rate")
            }
        }
    }
}
/**
 * This draws one segment of the status bar. When showDivider is true, it shows the indeterminate
 * animated form in the active theme colour and ignores color. Otherwise it draws a full bar
 * (progress 1f) in color.
 */
@Composable
fun showDivider(
    modifier: Modifier,
    showDivider: Boolean,
    color: Color
) {
    if (showDivider) {
        LinearProgressIndicator(
            modifier = modifier.fillMaxWidth(),
            color = AppColors.progressActive,
            trackColor = AppColors.progressTrack,
            strokeCap = StrokeCap.Round)
    } else {
        LinearProgressIndicator(
            progress = 1f,
            modifier = modifier.fillMaxWidth(),
            color = color,
            trackColor = AppColors.progressTrack,
            strokeCap = StrokeCap.Round)
    }
}
@Composable
fun RatingSection(
    status: OrderStatusUiState,
    ratingUiState: RatingState,
    onRatingClicked: () -> Unit
) {
    // Padding is applied before clip and background, so it acts as outer spacing around the
    // rounded card rather than inset inside it. Neither column pads the bottom.
    Column(
        modifier = Modifier
            .padding(start = AppDimens.cardPadding, top = AppDimens.cardPadding, end = AppDimens.cardPadding)
            .clip(RoundedCornerShape(AppDimens.mediumSpacing))
            .background(AppColors.cardBackground)
    ) {
        // Inner padding insets the content from the card edges, and spacedBy separates the status
        // bar from the details.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppDimens.cardPadding, top = AppDimens.cardPadding, end = AppDimens.cardPadding),
            verticalArrangement = Arrangement.spacedBy(AppDimens.cardPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ItemsList(status = status)
            OrderDetailsContent(
                status = status,
                ratingState = ratingUiState,
                onRatingClicked = onRatingClicked)
        }
    }
}
@Composable
private fun ItemsList(status: OrderStatusUiState) {

    // Nothing is drawn unless showStatusBar is set. If it is set and statusBar is empty, the row
    // is empty.
    if (status.showStatusBar) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.mediumSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, true) gives each segment an equal share of the width. With three items,
            // each gets a third of the width left after the two mediumSpacing gaps.
            status.statusBar.forEach { item ->
                showDivider(
                    modifier = Modifier.weight(1f, true),
                    showDivider = item.isInProgress,
                    color = Color(item.color))
            }
        }
    }
}
