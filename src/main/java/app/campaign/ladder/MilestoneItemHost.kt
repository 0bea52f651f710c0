/*
 * Supplies MultiMeasureLayout with a measure policy and a content lambda that share one remembered
 * ConstraintLayoutScope and Measurer, so the constraints MilestoneItemContent declares and the
 * policy that measures the row work on the same objects.
 */
package app.campaign.ladder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import model.CampaignData
import model.Milestone
import app.campaign.ladder2.MilestonePalette
import theme.AppDimens

// Constraint layout of a single milestone row, built from the layout's measurer, scope and measure policy
@Composable
fun renderItem(
    milestone: Milestone,
    getColor: MilestonePalette,
    campaign: CampaignData
) {

    val layoutModifier = Modifier.fillMaxSize().padding(vertical = AppDimens.verticalPadding)

    // Measurer and scope are remembered so the same instances survive recomposition; the scope is
    // also handed to MilestoneItemContent.
    val col = remember { Measurer() }

    val state = remember { ConstraintLayoutScope() }

    val textMeasurer = remember { mutableStateOf(false) }

    // The returned pair is split so its first element serves as measurePolicy and its second,
    // onLinkOnSale, goes to MilestoneItemContent as a callback; the Boolean state is passed in
    // alongside the scope and measurer.
    val (modifier, onLinkOnSale) = rememberConstraintLayoutMeasurePolicy(
        state,
        textMeasurer,
        col
    )

    // MultiMeasureLayout allows the policy to measure a child more than once, and the semantics
    // block publishes col as designInfoProvider.
    MultiMeasureLayout(
        modifier = layoutModifier
            .semantics { designInfoProvider = col },

        content = composableLambda(
            currentComposer,
            -819894182,
            true,
            MilestoneItemContent(
                state,
                onLinkOnSale,
                milestone.progress,
                milestone,
                getColor,
                campaign
            )
        ),

        measurePolicy = modifier
    )
}
