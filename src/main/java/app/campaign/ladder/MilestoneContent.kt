/*
 * Lays out one milestone row inside a ConstraintLayoutScope it receives: it resets the scope,
 * creates three guidelines and eleven references, then places the item box icon, a trimmed and
 * tinted progress outline, the ladder card, a check image, progress and reward labels and the item
 * bar, each through a constraint object. Which parts appear depends on isActive and on the
 * milestone's status, check flag, highlight, percentage and progress. The scope's helper hash is
 * read before the reset and compared after building, and the result decides whether onFinished is
 * called.
 */
package app.campaign.ladder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import bazaar.tech.com.common.vectorchild.VectorChildFinder
import com.dorbelia.database.entity.TaskStatus
import image.drawableToBitmapPainter
import model.CampaignData
import model.Milestone
import app.campaign.ladder2.MilestonePalette
import util.formatAmount

/**
 * refs is the scope this content fills; because invoke resets it first, every invocation rebuilds
 * all of the scope's guidelines, references and links from scratch.
 */
class MilestoneContent(
    private val refs: ConstraintLayoutScope,
    private val onFinished: () -> Unit,
    private val progress: Double,
    private val palette: MilestonePalette,
    private val milestone: Milestone,
    private val isActive: Boolean,
    private val campaign: CampaignData
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Read before reset so the check at the end can tell whether building the constraints
        // below changed the scope's helpers.
        val generation = refs.helpersHashCode

        // Must run before any guideline or reference is created, so this pass starts from an empty
        // scope.
        refs.reset()

        with(refs) {

            // Guidelines are fractions of the row: on a row 400dp wide, the start guideline sits
            // 40dp from the start and the end guideline 0.215 × 400 = 86dp from the end, while the
            // top one sits at 20% of the height.
            val topAnchor = refs.createGuidelineFromTop(0.2f)

            val endAnchor = refs.createGuidelineFromStart(0.1f)

            val endBarAnchor = refs.createGuidelineFromEnd(0.215f)

            // Every reference is created on each pass, including those whose composable is skipped
            // by the conditions further down.
            val (
                icon,
                ladderCard,
                itemBar
            ) = refs.createRefs()

            val (
                milestoneProgress,
                completeBar,
                endBar
            ) = refs.createRefs()

            val (
                progressAnchorLabel,
                stepLabelRef,
                endIndicator
            ) = refs.createRefs()

            val (
                rewardLabel,
                check
            ) = refs.createRefs()

            // Each constraint object below is remembered against exactly what it reads, here the
            // two guidelines, so it is rebuilt only when those change.
            Image(
                painter = painterResource(R.drawable.itemboxvector),
                contentDescription = "",

                modifier = Modifier
                    .constrainAs(
                        ref = icon, constrainBlock =
                            remember(topAnchor, endAnchor) {
                                ConditionalEndConstraint(
                                    topAnchor = topAnchor,
                                    endAnchor = endAnchor
                                )
                            }

                    )
            )

            // Loads the item box drawable through VectorChildFinder so its left_path can be looked
            // up and changed before it is drawn.
            val vectorChildFinder = VectorChildFinder()

            val vector = vectorChildFinder.VectorChildFinder(
                LocalContext.current,
                R.drawable.itemboxvector
            )

            // progress is read as a percentage: 30 gives a trim start of 1 - 0.3 = 0.7, so drawing
            // begins 70% along left_path; 0 gives 1.0 and 100 gives 0.
            val path = vectorChildFinder.findPathByName("left_path")

            // Trims the outline so that only the achieved part of it is drawn
            path.setTrimPathStart((1 - (progress / 100)).toFloat())

            // The trim has to be set before drawableToBitmapPainter is called, since the painter
            // is made from the already modified drawable; vector!! throws if the lookup gave null,
            // and the result is tinted with palette.color().
            Image(
                painter = vector!!.drawableToBitmapPainter(),
                contentDescription = "",

                modifier = Modifier
                    .constrainAs(
                        ref = endBar,
                        constrainBlock = remember(topAnchor, endAnchor) {
                            // topAnchor is passed as endAnchor and the start guideline as
                            // bottomAnchor, so endBar's top sits at 20% of the height and its end
                            // at 10% of the width.
                            EndAnchorConstraint(
                                endAnchor = topAnchor,
                                bottomAnchor = endAnchor
                            )
                        }
                    ),
                colorFilter = ColorFilter.tint(palette.color())
            )

            // completeBar gets the same top and end links as endBar, so both images share that
            // corner.
            Image(
                painter = painterResource(R.drawable.completevector),
                contentDescription = "",

                modifier = Modifier
                    .constrainAs(
                        ref = completeBar,
                        constrainBlock = remember(topAnchor, endAnchor) {
                            BarAnchorConstraint(
                                endAnchor = topAnchor,
                                bottomAnchor = endAnchor
                            )
                        }
                    )
            )

            // The card sits in the parent's top-end corner and receives the inverse of isActive;
            // ProgressStartConstraint and ConditionalBarConstraint both link to ladderCard, so it
            // anchors much of the row.
            LadderCard(
                Modifier
                    .constrainAs(
                        ref = ladderCard,
                        constrainBlock = CenterAnchorConstraint
                    ),
                milestone.position(),
                palette,
                isActive.not(),
                currentComposer,
                0
            )

            // Shown only for a milestone that is COMPLETED and also checked; it takes
            // endIndicator's top and is centered horizontally over it.
            if (milestone.status() == TaskStatus.COMPLETED && milestone.isChecked())
            {
                Image(
                    painter = painterResource(R.drawable.small_check),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            ref = check,
                            constrainBlock = remember(endIndicator) {
                                StartEndConstraint(
                                    refs = endIndicator
                                )
                            }
                        ),

                    contentScale = ContentScale.Inside

                )
            }

            // On the active row the campaign progress sits at the parent's top, centered over the
            // card past AppDimens.startGap, and the reward text below it shows achieved through
            // formatAmount and target as a plain integer string.
            if (isActive) {
                showCampaignProgress(
                    modifier = Modifier.constrainAs(
                        ref = endIndicator,
                        constrainBlock = remember(ladderCard) {
                            ProgressStartConstraint(
                                refs = ladderCard
                            )
                        }
                    ),
                    palette = palette
                )

                showReward(
                    modifier = Modifier.constrainAs(
                        ref = rewardLabel,
                        constrainBlock = remember(endIndicator) {
                            // The reward label is centered under endIndicator, with its top 16dp
                            // above that reference's bottom.
                            TopMarginConstraint(
                                refs = endIndicator
                            )
                        }
                    ),
                    start = formatAmount(
                        campaign.achieved().toInt()
                    ),
                    end = campaign.target().toInt().toString(),
                    textColor = palette.color()
                )

            }

            // The highlight image appears for every status except NOT_STARTED and hugs the end
            // guideline at the parent's bottom edge, which on a 400dp row is 86dp from the end.
            if (milestone.isHighlighted() &&
                milestone.status() != TaskStatus.NOT_STARTED
            )
                Image(
                    painter = painterResource(R.drawable.jumpvector),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            ref = milestoneProgress,
                            constrainBlock = remember(endBarAnchor) {
                                IndicatorConstraint(
                                    bottomAnchor = endBarAnchor
                                )
                            }
                        )
                )

            // A partly done milestone (percentage below 100 with hasProgress true) gets its own
            // progress label, unconstrained through EmptyConstraint and moved only by the palette
            // offset padding, which falls back to 0dp when offset() is null.
            if (milestone.percentage() < 100 &&
                milestone.hasProgress())
            {
                showCampaignProgress(
                    modifier = Modifier.constrainAs(
                        ref = progressAnchorLabel,
                        constrainBlock = EmptyConstraint
                    )
                        .padding(
                            horizontal = palette.offset()?.horizontal() ?: 0.dp,
                            vertical = palette.offset()?.vertical() ?: 0.dp
                        ),
                    palette = palette
                )

                // The step reward label is centered under that progress label with the same 16dp
                // overlap and padding; an active, partly done row composes both this pair and the
                // active-row pair in the same pass.
                showReward(
                    modifier = Modifier.constrainAs(
                        ref = stepLabelRef,
                        constrainBlock = remember(progressAnchorLabel) {
                            ProgressLabelConstraint(
                                refs = progressAnchorLabel
                            )
                        }
                    )
                        .padding(
                            horizontal = palette.offset()?.horizontal() ?: 0.dp,
                            vertical = palette.offset()?.vertical() ?: 0.dp
                        ),
                    start = formatAmount(
                        campaign.achieved().toInt()
                    ),
                    end = campaign.target().toInt().toString(),
                    textColor = palette.color()
                )
            }

            // The item bar is always placed; its end follows rewardLabel when isActive and
            // ladderCard otherwise, which is why isActive is part of the remember key.
            MilestoneItem(
                Modifier.constrainAs(
                    ref = itemBar,
                    constrainBlock = remember(ladderCard, isActive, rewardLabel) {
                        ConditionalBarConstraint(
                            refs = ladderCard,
                            isActive = isActive,
                            stepLabelRefs = rewardLabel
                        )
                    }
                ),
                Alignment.End,
                milestone
            )
        }

        // onFinished runs only when the helper hash after this pass differs from the one read
        // before reset; an equal hash skips the call.
        if (refs.helpersHashCode != generation) onFinished()
    }
}
