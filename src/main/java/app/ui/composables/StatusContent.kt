/*
 * Maps each milestone state to an ActionButton with content for that state, and builds that button
 * as a fixed-height clickable column. The column shows a LoadingIndicator above the content when
 * enabled. In-progress and achieved states are enabled and pass progress, while placed and
 * fulfilled states are disabled and show no bar. Every click reports an empty string to the
 * caller's onClick.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import milestone.MilestoneState
import theme.AppColors
import theme.AppDimens as Dimens

@Composable
internal fun RenderState(state: MilestoneState, onClick: (String) -> Unit) {
    // Any state not matched by these branches renders nothing.
    when (state) {
        is MilestoneState.MilestoneInProgress -> {
            // Passing a modifier replaces the default, so this button gets the card background
            // instead of the accent color and painted image.
            ActionButton(
                modifier = Modifier.background(AppColors.CardBackground),
                enabled = true,
                progress = state.data.progress,
                onClick = { onClick("") }
            ) {
                OrderSummaryText.showOrderSummary(state.data)
            }
        }
        is MilestoneState.OrderPlaced -> {
            ActionButton(
                modifier = Modifier.background(AppColors.CardBackground),
                enabled = false,
                onClick = { onClick("") }
            ) {
                val labelColor: Color
                val labelRes: Int
                // Each branch assigns both vals exactly once, so they are definitely set before
                // Label reads them.
                if (state.withReward) {
                    labelColor = AppColors.Accent
                    labelRes = 2132018226
                } else {
                    labelColor = AppColors.Neutral
                    labelRes = 2132018227
                }
                Label(stringResource(labelRes), labelColor)
            }
        }
        is MilestoneState.OrderFulfilled -> {
            // No modifier is passed, so the default accent background and cropped image apply;
            // state.reward fills the subtitle string's format argument.
            ActionButton(
                enabled = false,
                onClick = { onClick("") }
            ) {
                TitleSubtitleText.showTitleSubtitle(
                    stringResource(2132018110),
                    stringResource(2132017489, state.reward)
                )
            }
        }
        is MilestoneState.MilestoneAchieved -> {
            // state.progress is treated as a percent by ActionButton, the same as in the
            // in-progress case.
            ActionButton(
                enabled = true,
                progress = state.progress,
                onClick = { onClick("") }
            ) {
                ComposeStyles.styleA()
            }
        }
        is MilestoneState.LastMilestoneAchieved -> {
            ActionButton(
                enabled = true,
                progress = state.progress,
                onClick = { onClick("") }
            ) {
                ComposeStyles.styleB()
            }
        }
        else -> {}
    }
}

@Composable
fun ActionButton(
    modifier: Modifier = Modifier
        .background(AppColors.Accent)
        .paint(painterResource(2131231340), contentScale = ContentScale.Crop),
    enabled: Boolean,
    progress: Float = 0f,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered so the same source survives recomposition; with indication null, clicks draw no
    // ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    // The height is chained after the caller's modifier, so every button gets ButtonHeight.
    // enabled does not stop clicks; it only controls the bar.
    Column(
        modifier = modifier
            .height(Dimens.ButtonHeight)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        // For example, 40 becomes 0.4 and fills 40% of the track, while the default 0 draws only
        // the track.
        if (enabled) {
            // progress is given in percent, the indicator expects a fraction
            LoadingIndicator(
                progress = progress / 100f
            )
        }
        // Emitted after the bar in the column, so the content sits below it.
        content()
    }
}
