/*
 * Draws a progress marker and an amount counter inside a ConstraintLayout. The spacer's measured
 * width and the value the counter item passes to its callback are kept in state. On recomposition,
 * comparing the two decides whether the counter hangs from the row's start or ends under the
 * marker.
 */
package app.campaign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.campaign.components.ArrowCounterItemForRequest
import app.campaign.model.CampaignData
import campaign.hub2.ThemeColors
import app.format.formatAmount
import theme.AppColors
import theme.AppDimens as Dimens

@Composable
fun ConstraintLayoutScope.CampaignContent(
    padding: Float,
    campaign: CampaignData,
    theme: ThemeColors
) {
    val (counterScopeInstance, arrowScopeInstance) = createRefs()

    // Both values start at zero and are written only from layout callbacks, so the first
    // composition runs before either holds a measured value.
    val counterVisibility = remember { mutableIntStateOf(0) }
    val arrowVisibility = remember { mutableIntStateOf(0) }

    Row(
        modifier = Modifier.constrainAs(counterScopeInstance) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    ) {
        // Measures the width of the filled part so the label can follow it
        Spacer(
            Modifier
                .background(AppColors.inactive)
                .fillMaxWidth(padding)
                .onSizeChanged { counterVisibility.value = it.width }
        )
        // The marker bar takes the accent colour only once progress is above zero.
        Spacer(
            Modifier
                .background(
                    if (padding > 0f) theme.accent else AppColors.inactive,
                    RoundedCornerShape(82)
                )
                .width(3.dp)
                .height(53.dp)
        )
    }

    // With padding above zero, nothing has been measured on the first pass. The counter appears
    // only after the spacer's size callback stores a width and triggers recomposition. At zero
    // padding it shows at once.
    if (arrowVisibility.value > 0 || counterVisibility.value > 0 || padding == 0f) {
        ArrowCounterItemForRequest(
            Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .wrapContentSize()
                .constrainAs(arrowScopeInstance) {
                    top.linkTo(counterScopeInstance.bottom)
                    // Example: a spacer of 120 px and an item value of 200 give 200 >= 120, so the
                    // item starts at the row's left edge. An item value of 80 instead links its
                    // end to the row's end, placing it under the marker.
                    if (padding == 0f || arrowVisibility.value >= counterVisibility.value) {
                        start.linkTo(counterScopeInstance.start)
                    } else {
                        end.linkTo(counterScopeInstance.end)
                    }
                },
            formatAmount(campaign.currentAmount.toInt()),
            formatAmount(campaign.targetAmount.toInt()),
            theme.accent,
            { arrowVisibility.value = it }
        )
    }
}
