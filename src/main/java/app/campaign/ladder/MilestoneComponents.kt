/*
 * Draws one milestone row of a campaign ladder in Compose. drawMilestoneRow fills its parent,
 * shifts down by one row height and hands the milestone to drawMilestoneCard, flagging whether
 * progress is still below 100. drawMilestoneCard places a progress icon, a ladder card, two
 * palette-card-and-reward pairs, a status icon and the milestone item inside one ConstraintLayout.
 * Placement uses fractional guidelines and links to the card's edges. showProgressBar emits its
 * pair only when its flag is true, so which parts exist depends on the milestone's progress,
 * active state and status.
 */
package app.campaign.ladder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppDimens
import app.campaign.model.CampaignData
import app.campaign.model.MilestoneData
import app.campaign.ladder2.MilestonePalette
import app.campaign.util.formatNumber
import com.dorbelia.database.entity.TaskStatus

@Composable
fun drawMilestoneRow(mileStone: MilestoneData, campaign: CampaignData, palette: MilestonePalette) {
    val progress = mileStone.progress
    ConstraintLayout(modifier = Modifier.fillMaxSize().offset(y = AppDimens.rowHeight)) {
        // With progress 99.5 the progress block is shown, while 100.0 hides it and tells
        // LadderCard the milestone is complete.
        drawMilestoneCard(Modifier.fillMaxSize(), progress < 100.0, progress, palette, mileStone, campaign)
    }
}

@Composable
fun drawMilestoneCard(
    modifier: Modifier,
    showProgress: Boolean,
    progress: Double,
    palette: MilestonePalette,
    mileStone: MilestoneData,
    campaign: CampaignData,
) {
    ConstraintLayout(modifier = modifier) {
        // Guidelines are fractions of the card: 20% and 79% across from the start, 10% down from
        // the top and 21.5% up from the bottom.
        val progressStart = createGuidelineFromStart(0.2f)
        val rewardStart = createGuidelineFromStart(0.79f)
        val progressTop = createGuidelineFromTop(0.1f)
        val rewardTop = createGuidelineFromBottom(0.215f)
        val (progressIconRef, progressLabelRef, cardRef) = createRefs()
        val (itemRef, rewardIconRef, progressValueRef) = createRefs()
        val (badgeCardRef, badgeRewardRef, paletteCardRef) = createRefs()
        val (rewardRef) = createRefs()

        // Icon, label and value share the same anchor, so all three start at the corner where the
        // 20% start and 10% top guidelines meet.
        drawProgressIcon(
            Modifier.constrainAs(progressIconRef) {
                start.linkTo(progressStart)
                top.linkTo(progressTop)
            },
            progress,
            palette.color,
            Modifier.constrainAs(progressLabelRef) {
                start.linkTo(progressStart)
                top.linkTo(progressTop)
            },
            Modifier.constrainAs(progressValueRef) {
                start.linkTo(progressStart)
                top.linkTo(progressTop)
            },
        )

        LadderCard(
            Modifier.constrainAs(cardRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            mileStone.rank,
            palette,
            !showProgress,
            currentComposer,
            0,
        )

        // The reward starts 16 dp before the palette card's end, so the two overlap slightly.
        showProgressBar(
            showProgress,
            palette,
            campaign,
            Modifier.constrainAs(paletteCardRef) {
                start.linkTo(parent.start)
                top.linkTo(cardRef.top, AppDimens.cardPadding)
                bottom.linkTo(cardRef.bottom)
            },
            Modifier.constrainAs(rewardRef) {
                top.linkTo(paletteCardRef.top)
                bottom.linkTo(paletteCardRef.bottom)
                start.linkTo(paletteCardRef.end, (-16).dp)
            },
        )

        val showBadge = mileStone.progress < 100.0 && mileStone.isActive
        // Both badge parts are shifted by the palette's avatar offset, if any
        val avatarOffset = palette.avatarOffset
        // The badge card has no constraints, so it sits at the parent's top-start before the
        // avatar offset moves it.
        showProgressBar(
            showBadge,
            palette,
            campaign,
            Modifier.constrainAs(badgeCardRef) {}
                .offset(avatarOffset?.x ?: 0.dp, avatarOffset?.y ?: 0.dp),
            Modifier.constrainAs(badgeRewardRef) {
                top.linkTo(badgeCardRef.top)
                bottom.linkTo(badgeCardRef.bottom)
                start.linkTo(badgeCardRef.end, (-16).dp)
            }.offset(avatarOffset?.x ?: 0.dp, avatarOffset?.y ?: 0.dp),
        )

        // A status icon appears only when the milestone has a status and that status is past
        // NOT_STARTED.
        val showRewardIcon = mileStone.hasStatus && mileStone.status != TaskStatus.NOT_STARTED
        showIcon(
            Modifier.constrainAs(rewardIconRef) {
                top.linkTo(rewardTop)
                bottom.linkTo(parent.bottom)
                start.linkTo(rewardStart)
            },
            showRewardIcon,
        )

        MilestoneItem(
            Modifier.constrainAs(itemRef) {
                start.linkTo(cardRef.start)
                end.linkTo(cardRef.end)
                // rewardRef is attached to a composable only when showProgress is true, so
                // otherwise the item hangs below the card instead.
                top.linkTo((if (showProgress) rewardRef else cardRef).bottom, AppDimens.itemPadding)
            },
            Alignment.Start,
            mileStone,
        )
    }
}

@Composable
fun showProgressBar(show: Boolean, palette: MilestonePalette, campaign: CampaignData, modifier1: Modifier, modifier2: Modifier) {
    // When show is false nothing is emitted, and any refs passed in through the modifiers stay
    // unplaced.
    if (show) {
        renderPaletteCard(modifier1, palette)
        showReward(modifier2, formatNumber(campaign.titleRes.toInt()), campaign.count.toInt().toString(), palette.color)
    }
}
