/*
 * Draws one top-up option as a bordered, rounded card, split 70/30 between a text block and the
 * option's image. The title, description resources, image and modifier all come from the option's
 * optionDetail entry. The free, coming-soon and limited-time badges come from the option's flags.
 * isEnabled drives three changes at once: the row fade, the choice of description, and the
 * description colour. The caller's modifier sizes the card, and both inner blocks fill the row.
 */
package app.topup.ui3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tech.bazaar.topup.ui.topupoptions.enums.FeeType
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import theme.AppColors
import theme.AppDimens
import theme.AppTypography
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text as M3Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.tech.bazaar.topup.R
import common.alignHorizontally
import theme.appTheme
import richtext.parseBoldHtml
import strings.localised
import strokes.borderStroke

/*
 * TopUpOptionCard.kt's second card (the row card of another sheet version), verbatim: nothing calls
 * it and its helpers (alignHorizontally, localised, the description resources) are in no file. Out
 * of the build (build-exclude.txt).
 */
/**
     * Renders a single top-up option item.
     */
    @Composable
    fun TopUpOptionRowCard(optionDetail: TopUpOptionsDetail, modifier: Modifier) {

        // Alpha to indicate enable/disable state
        val alpha = when (optionDetail.isEnabled) {
            // A disabled option is drawn at 40% opacity; the whole row fades, including badges and
            // the end image.
            true -> 1f
            else -> 0.4f
        }

        // Card container
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(AppDimens.small),
            color = AppColors.cardBackground,
            border = borderStroke(1, AppColors.cardBorder)
        ) {

            // Seperate as row so image and text can occupy different weights on the UI
            Row(modifier = Modifier.fillMaxSize().alpha(alpha)) {

                // Start block
                Column(
                    modifier = Modifier.weight(0.7f)
                        .padding(
                            start = AppDimens.cardPadding,
                            top = AppDimens.cardPadding,
                            end = AppDimens.cardPadding
                        )
                        .fillMaxSize()
                ) {
                    // Title and badges share one row, so each enabled badge sits after the title
                    // in a fixed order: free, coming soon, limited time.
                    Row(modifier = Modifier) {
                        // Title
                        M3Text(
                            text = optionDetail.optionDetail.titleRes.localised(),
                            modifier = Modifier,
                            fontSize = 14.sp,
                            style = appTheme().typography.bodyMedium
                        )

                        // Display free icon
                        if (optionDetail.isFree) {
                            // Only the free badge has a fixed 45 by 25 dp size; the other badges
                            // take their drawable's own size.
                            Image(
                                painterResource(R.drawable.free),
                                contentDescription = "content description",
                                modifier = Modifier.padding(
                                    start = AppDimens.small
                                ).size(45.dp, 25.dp).testTag("freeTag")
                            )
                        }

                        // Display cooming soon icon
                        if (optionDetail.isComingSoon) {
                            // The comingSoonTag test tag lets UI tests check that this badge
                            // appears only when isComingSoon is true.
                            Image(
                                painterResource(R.drawable.coming_soon),
                                contentDescription = "content description",
                                modifier = Modifier.padding(
                                    start = AppDimens.small
                                ).testTag("comingSoonTag")
                            )
                        }

                        // Limited time icon
                        if (optionDetail.isLimitedTime) {
                            // The three badge checks are independent of each other, so one option
                            // can show all three. timeTag marks this badge for tests.
                            Image(
                                painterResource(R.drawable.limited_time),
                                contentDescription = "content description",
                                modifier = Modifier.padding(
                                    start = AppDimens.small
                                ).testTag("timeTag")
                            )
                        }
                    }

                    // Description
                    val description = when (optionDetail.isEnabled) {
                        // The description text depends on the enabled flag, so a disabled option
                        // shows its own explanation rather than the normal one.
                        true -> optionDetail.optionDetail.enabledDescriptionRes
                        else -> optionDetail.optionDetail.disabledDescriptionRes
                    }

                    // Bold markup in the localised string is parsed here, so translations may
                    // carry bold tags that render as styled text.
                    val parsedDescription = description.localised().parseBoldHtml()

                    // Two lines at most, ellipsised, so long translations keep the card at its
                    // fixed item height.
                    M3Text(
                        text = parsedDescription,
                        modifier = Modifier.padding(
                            top = AppDimens.descriptionTopPadding,
                            end = AppDimens.descriptionEndPadding
                        ),
                        color = when (optionDetail.isEnabled) {
                            // Muted colour for disabled options stacks with the row alpha, dimming
                            // the text twice.
                            true -> AppColors.textSecondary
                            else -> AppColors.textMuted
                        },
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = appTheme().typography.bodySmall
                    )
                }

                // End block
                Column(
                    modifier = Modifier.fillMaxSize().weight(0.3f)
                        .padding(horizontal = AppDimens.cardPadding, vertical = AppDimens.imageVerticalPadding)
                        .align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center
                ) {

                    // Image on end block
                    Image(
                        painterResource(optionDetail.optionDetail.imageRes),
                        contentDescription = "content description",
                        modifier = alignHorizontally(Alignment.End, optionDetail.optionDetail.imageModifier)
                    )
                }
            }
        }
    }
