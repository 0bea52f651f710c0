/*
 * Draws the checkout delivery-fee banner from the cart summary that the view model publishes.
 * DeliveryFeeProgress collects summaryFlow, branches on the sealed delivery-fee state to pick one
 * banner composable, then may add a total-amount row below it. The two progress banners animate a
 * LinearProgressIndicator toward the state's percentage and fill a row with an icon and styled
 * text. Each message is built with buildAnnotatedString from caption-style spans, and the campaign
 * messages reuse the shared italic free-delivery span. The only state kept here is animation
 * state; everything else is read again from the view model on each recomposition.
 */
package app.checkout

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import app.R
import basket.viewmodel.BaseCartSummaryViewModel
import basket.viewmodel.DeliveryFeeState
import app.ui.theme2.FontSizeDefaults
import theme.AppColors
import theme.AppDimens
import theme.fontFamilyOf
import theme.AppFonts
import theme.AppTypography

/**
 * The view model defaults to the one Koin resolves for the current owner, so callers may omit it.
 * The caller's modifier goes to the outer Column and is also passed on to whichever banner is
 * chosen.
 */
@Composable
fun DeliveryFeeProgress(
    modifier: Modifier = Modifier,
    viewModel: BaseCartSummaryViewModel = koinViewModel(),
    showTotalAmount: Boolean = true,
) {
    // Collection pauses while the lifecycle is below STARTED. Each read of state.value below ties
    // recomposition to the latest summary.
    val state = viewModel.summaryFlow.collectAsStateWithLifecycle()

    // The spacing only shows when the total row is present, since otherwise the Column has a
    // single child.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spaceMedium)
    ) {
        // Exhaustive when over the sealed UI state; a new DeliveryFeeState subtype must
        // get a branch here or this stops compiling.
        when (val deliveryFeeState = state.value.deliveryFeeProgressState) {
            is DeliveryFeeState.FreeDelivery -> {
                // The free-delivery banner takes no values from the state; the state type alone
                // selects it.
                FreeDeliveryMessage(modifier)
            }

            is DeliveryFeeState.DeliveryFee -> {
                ProgressToFreeDelivery(
                    achievedPercentage = deliveryFeeState.achievedPercentage,
                    remainingAmount = deliveryFeeState.remainingAmount,
                    campaignMessage = deliveryFeeState.campaignMessage,
                    isCartEmpty = deliveryFeeState.isCartEmpty,
                    isCampaignEnabled = deliveryFeeState.isCampaignEnabled,
                    modifier = modifier
                )
            }

            is DeliveryFeeState.Unavailable -> {
                // When delivery-fee data is unavailable, no message or bar is drawn, only a 1 dp
                // divider in place of the banner.
                Divider(color = AppColors.Divider, thickness = 1.dp)
            }

            is DeliveryFeeState.FreeDeliveryWithCampaignEnabled -> FreeDeliveryWithCampaign(
                modifier = modifier,
                campaignFreeDeliveryMessage = deliveryFeeState.campaignFreeDeliveryMessage
            )

            is DeliveryFeeState.MinimumOrderValue -> {
                // The minimum-order banner uses the same percentage and remaining-amount pair as
                // the free-delivery progress, but with different wording and icon.
                MinimumOrderValueProgress(
                    achievedPercentage = deliveryFeeState.achievedPercentage,
                    remainingAmount = deliveryFeeState.remainingAmount,
                    modifier = modifier
                )
            }
        }

        // Both conditions must hold: with showTotalAmount false the row is left out even when a
        // total is present.
        if (state.value.totalAmount.isNotEmpty() && showTotalAmount) {
            TotalAmountRow(state.value.totalAmount)
        }
    }
}

/**
 * Shows how far the cart is toward free delivery. The bar and the message row are stacked, and
 * campaign mode swaps only the message.
 */
@Composable
fun ProgressToFreeDelivery(
    achievedPercentage: Float,
    remainingAmount: String,
    campaignMessage: String,
    isCartEmpty: Boolean,
    isCampaignEnabled: Boolean,
    modifier: Modifier,
) {
    // animateFloatAsState starts at the first target without animating, then eases linearly to
    // each new value. For example, a change from 0.2 to 0.6 moves the bar 0.4 evenly over 500 ms.
    // The indicator reads progress as a fraction, so 0.6 fills 60 percent of the width.
    val animatedProgress = animateFloatAsState(
        targetValue = achievedPercentage,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing,
        ),
    )
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        LinearProgressIndicator(
            progress = animatedProgress.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppDimens.spaceXSmall),
            color = AppColors.Progress,
            backgroundColor = AppColors.Track,
            strokeCap = StrokeCap.Round
        )
        // The message row gets its own background and padding so the text sits on a band directly
        // under the bar.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.MessageBackground, shape = RectangleShape)
                .padding(top = AppDimens.spaceSmall, bottom = AppDimens.spaceSmall)
                .padding(horizontal = AppDimens.spaceMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a campaign the text reads "You are <amount> away from free delivery". With a
            // campaign the spend-to-unlock text is used instead.
            if (!isCampaignEnabled) {
                DeliveryFeeAwayMessage(DeliveryFeeImageAndText(
                    remainingAmount,
                    " away from free delivery",
                    R.drawable.splash_icon_green,
                    AppDimens.spaceLarge,
                    AppDimens.spaceMedium
                ))
            } else {
                SpendToUnlockText(remainingAmount, campaignMessage, isCartEmpty)
            }
        }
    }
}

/**
 * Shown once free delivery is reached while a campaign runs. The text reads "Congratulations!
 * You’ve unlocked free delivery & <campaign message>".
 */
@Composable
fun FreeDeliveryWithCampaign(modifier: Modifier, campaignFreeDeliveryMessage: String) {
    // The Box and the inner Row paint the same background. The Box carries the caller's modifier
    // and the Row carries the padding.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColors.Background, shape = RectangleShape),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.Background, shape = RectangleShape)
                .padding(
                    start = AppDimens.spaceMedium,
                    top = AppDimens.spaceSmall,
                    end = AppDimens.spaceMedium,
                    bottom = AppDimens.spaceSmall
                ),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is a fixed spaceLarge square, loaded through painterResource.
            Image(
                painter = painterResource(id = R.drawable.icon_unlock),
                contentDescription = "delivery fee progress",
                modifier = Modifier
                    .width(AppDimens.spaceLarge)
                    .height(AppDimens.spaceLarge)
            )
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.spaceXSmall)) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = AppTypography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                            append("Congratulations!")
                        }
                        withStyle(style = AppTypography.caption.toSpanStyle()) {
                            append(" You’ve unlocked")
                        }
                        // Order matters here. The shared span begins with its own space, so the
                        // preceding " You’ve unlocked" has no trailing space, and the next segment
                        // starts with " & ".
                        appendFreeDeliveryText()
                        withStyle(style = AppTypography.caption.toSpanStyle()) {
                            append(" & $campaignFreeDeliveryMessage")
                        }
                    }
                )
            }
        }
    }
}

/**
 * Emits an Image and a Text with no layout of its own, so it depends on the caller's Row to place
 * them side by side. With "5.00" and a non-empty cart it reads "Spend 5.00 more for free delivery
 * & <campaign message>".
 */
@Composable
fun SpendToUnlockText(remainingAmount: String, campaignMessage: String, isCartEmpty: Boolean) {
    Image(
        painter = painterResource(id = R.drawable.icon_campaign),
        contentDescription = "delivery fee progress",
        modifier = Modifier
            .width(AppDimens.spaceXLarge)
            .height(AppDimens.spaceXLarge)
    )
    Text(
        text = buildAnnotatedString {
            withStyle(style = AppTypography.caption.toSpanStyle()) {
                append("Spend ")
            }
            withStyle(style = AppTypography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                append(remainingAmount)
            }
            // With an empty cart " more" is dropped, giving "Spend 5.00 for free delivery & ...",
            // because there is nothing yet to add to.
            if (!isCartEmpty) {
                withStyle(style = AppTypography.caption.toSpanStyle()) {
                    append(" more")
                }
            }
            withStyle(style = AppTypography.caption.toSpanStyle()) {
                append(" for")
            }
            appendFreeDeliveryText()
            withStyle(style = AppTypography.caption.toSpanStyle()) {
                append(" & $campaignMessage")
            }
        }
    )
}

/**
 * Same animated bar as the free-delivery progress. The message row here has no background and only
 * spaceXSmall vertical padding, and a Track-coloured divider closes the block.
 */
@Composable
fun MinimumOrderValueProgress(
    achievedPercentage: Float,
    remainingAmount: String,
    modifier: Modifier,
) {
    val animatedProgress = animateFloatAsState(
        targetValue = achievedPercentage,
        animationSpec = tween(
            durationMillis = 500,
            easing = LinearEasing,
        ),
    )
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        LinearProgressIndicator(
            progress = animatedProgress.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppDimens.spaceXSmall),
            color = AppColors.Progress,
            backgroundColor = AppColors.Track,
            strokeCap = StrokeCap.Round
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppDimens.spaceXSmall, bottom = AppDimens.spaceXSmall)
                .padding(horizontal = AppDimens.spaceMedium),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reads "You are <amount> away from checking out", with a spaceXLarge square bag icon.
            DeliveryFeeAwayMessage(DeliveryFeeImageAndText(
                remainingAmount,
                " away from checking out",
                R.drawable.icon_shopping_bag,
                AppDimens.spaceXLarge,
                AppDimens.spaceXLarge
            ))
        }
        Divider(color = AppColors.Track, thickness = 1.dp)
    }
}

/**
 * Shown when free delivery is reached without a campaign. The row has start padding but none at
 * the end.
 */
@Composable
fun FreeDeliveryMessage(modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColors.Background, shape = RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.Background, shape = RectangleShape)
                .padding(start = AppDimens.spaceMedium, top = AppDimens.spaceSmall, bottom = AppDimens.spaceSmall),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is loaded through vectorResource, so the drawable must be a vector. It is
            // drawn wider than tall: spaceLarge by spaceMedium.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_party_popper_small),
                contentDescription = "delivery fee progress",
                modifier = Modifier
                    .width(AppDimens.spaceLarge)
                    .height(AppDimens.spaceMedium)
            )
            Text(
                text = buildAnnotatedString {
                    withStyle(style = AppTypography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                        append("Congratulations!")
                    }
                    withStyle(style = AppTypography.caption.copy(fontWeight = FontWeight.Normal).toSpanStyle()) {
                        append(" Enjoy free delivery on this order")
                    }
                }
            )
        }
    }
}

/**
 * Like SpendToUnlockText, this emits sibling Image and Text nodes for the caller's Row. The text
 * is "You are " plus the bold amount plus postText, so postText must begin with a space, as both
 * callers' strings do.
 */
@Composable
fun DeliveryFeeAwayMessage(imageAndText: DeliveryFeeImageAndText) {
    // Icon size comes from the data object, which lets the two callers use different icons and
    // dimensions.
    Image(
        imageVector = ImageVector.vectorResource(id = imageAndText.imageId),
        contentDescription = "delivery fee progress",
        modifier = Modifier
            .width(imageAndText.imageIdWidth)
            .height(imageAndText.imageIdHeight)
    )
    Text(
        text = buildAnnotatedString {
            withStyle(style = AppTypography.caption.toSpanStyle()) {
                append("You are ")
            }
            withStyle(style = AppTypography.caption.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                append(imageAndText.remainingAmount)
            }
            withStyle(style = AppTypography.caption.toSpanStyle()) {
                append(imageAndText.postText)
            }
        }
    )
}

/**
 * The label's weight(1f) takes all leftover width, which pushes the amount to the row's end edge.
 * The two texts use different font families from AppFonts.
 */
@Composable
fun TotalAmountRow(totalAmount: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppDimens.spaceMedium)
    ) {
        Text(
            text = "Total amount",
            modifier = Modifier.weight(1f),
            fontSize = FontSizeDefaults.textSize12,
            fontFamily = fontFamilyOf(AppFonts.label)
        )
        Text(
            text = totalAmount,
            fontSize = FontSizeDefaults.textSize12,
            fontFamily = fontFamilyOf(AppFonts.amount)
        )
    }
}

// Highlighted, italic " free delivery" segment shared by the campaign messages.
@Composable
fun AnnotatedString.Builder.appendFreeDeliveryText() {
    // The span copies the caption style and changes only colour and font style, so size and family
    // stay the same as the surrounding caption spans.
    withStyle(
        style = AppTypography.caption.toSpanStyle().copy(
            color = AppColors.Highlight,
            fontStyle = FontStyle.Italic
        )
    ) {
        append(" free delivery")
    }
}
