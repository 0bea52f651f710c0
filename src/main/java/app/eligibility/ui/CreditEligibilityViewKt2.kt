/*
 * Renders a credit eligibility card with two target rows, one for the MAOPU entry and one for the
 * MOV entry of a detail's target list. DetailContent picks both entries, derives the border and
 * fill colours from the detail status, and seeds a percentage state for the slider. Each row pairs
 * a StatusIndicator with a progress view: TargetRow draws unit bars for the MAOPU row, and
 * ProgressSlider writes a currency label for the MOV row. StatusIndicator chooses the corner badge
 * icon and its alpha, which StepIndicators draws over a bordered icon card. AnimatedDetailSection
 * expands and collapses detail content separately.
 */
package app.eligibility.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.R
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail.TargetList
import currency.formatRs
import ui.status.ProgressStatus
import ui.status.ItemCategory

/**
 * Chooses the badge icon and a 0 or 1 alpha from the entry's achieved value against its target
 * value. With a null entry the badge is hidden. FAILED with achieved not equal to target shows a
 * visible close icon. A non-FAILED entry with achieved at or above target shows a visible check
 * icon. Every other case, for example non-FAILED with 40 of 100, still passes the check icon but
 * at alpha 0.
 */
@Composable
fun StatusIndicator(
    status: ProgressStatus,
    targetCategory: TargetList?,
    installedIconColor: Color,
    targetIconColor: Color,
    checkIcon: Painter
) {
    val finalTargetIcon: Painter
    var indicatorProgress: Float
    if (targetCategory != null) {
        indicatorProgress = 1f
        val target = targetCategory.achievedValue
        val value = targetCategory.targetValue
        finalTargetIcon = when {
            status == ProgressStatus.FAILED && target != value -> painterResource(R.drawable.ic_close)
            status != ProgressStatus.FAILED && target >= value -> painterResource(R.drawable.ic_check)
            else -> {
                val icon = painterResource(R.drawable.ic_check)
                indicatorProgress = 0f
                icon
            }
        }
    } else {
        finalTargetIcon = painterResource(R.drawable.ic_check)
        indicatorProgress = 0f
    }
    StepIndicators(installedIconColor, targetIconColor, checkIcon, finalTargetIcon, indicatorProgress)
}

/**
 * Both transitions are remembered, so recompositions reuse the same objects. Each part runs for
 * 450 ms: the enter grows from the top while fading in from 0.3 alpha, and the exit shrinks toward
 * the top while fading out.
 */
@Composable
fun AnimatedDetailSection(detail: CreditEligibilityDetail, isExpanded: Boolean, onClick: DetailClickListener,) {
    val expandDuration = 450
    val enter = remember { expandVertically(animationSpec = tween(expandDuration), expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f, animationSpec = tween(expandDuration)) }
    val exit = remember { shrinkVertically(animationSpec = tween(expandDuration), shrinkTowards = Alignment.Top) + fadeOut(animationSpec = tween(expandDuration)) }

    AnimatedVisibility(visible = isExpanded, enter = enter, exit = exit) {
        DetailSectionContent(detail, onClick)
    }
}

/**
 * The label sits at the top start and the bar row is linked under it. The label is only a caption
 * and does not affect how many bars appear or how they are coloured.
 */
@Composable
fun TargetRow(targetCategory: TargetList?, status: ProgressStatus) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 16.dp, end = 12.dp, bottom = 0.dp)) {
        val (label, bars) = createRefs()
        TargetAmountLabel(
            status,
            targetCategory,
            Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp).constrainAs(label) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )
        Row(
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp).fillMaxWidth().constrainAs(bars) {
                top.linkTo(label.bottom)
                start.linkTo(parent.start)
            },
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // one bar per unit of the target
            repeat((targetCategory?.targetValue?.toInt() ?: 0)) {
                if ((targetCategory?.achievedValue ?: 0.0) > 0.0) {
                    if (status == ProgressStatus.FAILED) {
                        Divider(modifier = Modifier.weight(1f).height(3.dp), color = colorResource(R.color.slider_failed))
                    } else {
                        Divider(modifier = Modifier.weight(1f).height(3.dp), color = colorResource(R.color.slide_value_color))
                    }
                } else {
                    Divider(modifier = Modifier.weight(1f).height(3.dp), color = colorResource(2131099681))
                }
            }
        }
    }
}

@Composable
fun DetailContent(detail: CreditEligibilityDetail) {
    val tap = detail.targetList
    // Both lookups return null when the list is null or empty. The MAOPU entry feeds the bar row
    // and the MOV entry feeds the slider row.
    val moupuCategory = if (tap.isNullOrEmpty()) null else tap.first { it.targetType == ItemCategory.MAOPU }
    val tapCategory = if (tap.isNullOrEmpty()) null else tap.first { it.targetType == ItemCategory.MOV }
    val achieved = tapCategory?.achievedValue?.toInt() ?: 0
    val target = tapCategory?.targetValue?.toInt() ?: 0
    // The MOV percentage is truncated to a whole number. For example, 30 of 120 gives 25f, while
    // 120 of 120 or more gives 100f. Zero of zero also gives 100f, because 0 < 0 is false. The
    // state has no remember key, so the starting value stays fixed while this call stays in
    // composition.
    var int = remember { mutableStateOf(if (achieved < target) ((achieved.toDouble() / target) * 100).toInt().toFloat() else 100f) }
    // The first colour is used for the card border and the second for its fill. Statuses other
    // than COMPLETED and FAILED use the track colour for both, so the card appears solid.
    val (installedIconColor, targetIconColor) = when (detail.status) {
        ProgressStatus.COMPLETED -> colorResource(R.color.slide_value_color) to MaterialTheme.colors.surface
        ProgressStatus.FAILED -> colorResource(R.color.slider_failed) to MaterialTheme.colors.surface
        else -> colorResource(R.color.progress_track_color) to colorResource(R.color.progress_track_color)
    }
    Card(modifier = Modifier.padding(start = 6.dp, top = 14.dp, end = 6.dp, bottom = 6.dp), elevation = 0.dp)
    {
        Column {
            Row {
                val icon = painterResource(R.drawable.ic_baseline_calculate_24)
                StatusIndicator(detail.status, moupuCategory, installedIconColor, targetIconColor, icon)
                TargetRow(moupuCategory, detail.status)
            }
            Row {
                val icon = painterResource(R.drawable.ic_sliders)
                StatusIndicator(detail.status, tapCategory, installedIconColor, targetIconColor, icon)
                ProgressSlider(detail.status, tapCategory, int)
            }
        }
    }
}

/**
 * The branches are checked in order, so FAILED with a shortfall wins over the partial case. For
 * example, achieved 40 and target 100 give a remaining amount of 60 in both branches, but each
 * uses its own string. Zero of zero reaches the equal branch before the zero branch. A negative
 * achieved value with a non-FAILED status falls through to an empty label.
 */
@Composable
fun TargetAmountLabel(status: ProgressStatus,targetList: TargetList?,modifier: Modifier) {
    // A null entry shows no label.
    val target = targetList ?: return
    val achieved = target.achievedValue
    val targetValue = target.targetValue
    val context = LocalContext.current
    val label = when {
        status == ProgressStatus.FAILED && achieved < targetValue -> (targetValue - achieved).toInt().let { context.resources.getString(R.string.target_value,it.toString()) }
        achieved > 0.0 && achieved < targetValue -> (targetValue - achieved).toInt().let { context.resources.getString(R.string.target_achieved,it.toString()) }
        achieved == targetValue -> targetValue.toInt().let { context.resources.getString(R.string.target_achieved_done,it.toString()) }
        achieved > targetValue -> targetValue.toInt().let { context.resources.getString(R.string.target_achieved_done_exceeded,it.toString()) }
        achieved == 0.0 -> targetValue.toInt().let { context.resources.getString(R.string.target_value_not_achieved,it.toString()) }
        else -> ""
    }
    Text(label,modifier,color = colorResource(2131099794),fontSize = 12.sp,fontFamily = FontFamily(Font(2131296264)),textAlign = TextAlign.Left)
}

/**
 * Shares its branch scheme with TargetAmountLabel, but the zero check comes before the
 * at-or-above-target check, so zero of zero gets the not-achieved slide label here. Amounts are
 * truncated to whole numbers and then passed through formatRs.
 */
@Composable
fun ProgressSlider(status: ProgressStatus, targetList: TargetList?, sliderPosition: MutableState<Float>,) {
    if (targetList == null) return
    Column(modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 16.dp, end = 12.dp, bottom = 0.dp)) {
        val context = LocalContext.current
        // A null entry shows nothing, so the entry here is non-null.
        val target = targetList
        val achieved = target.achievedValue
        val targetValue = target.targetValue
        val label = when {
            status == ProgressStatus.FAILED && achieved < targetValue -> context.resources.getString(R.string.target_value_slide_label,formatRs(context, (targetValue - achieved).toInt().toString()))
            achieved > 0.0 && achieved < targetValue -> context.resources.getString(R.string.target_achieved_slide_label,formatRs(context, (targetValue - achieved).toInt().toString()))
            achieved == 0.0 -> context.resources.getString(R.string.target_value_not_achieved_slide_label,formatRs(context, targetValue.toInt().toString()))
            achieved >= targetValue -> context.resources.getString(R.string.target_achieved_done_slide_label,formatRs(context, targetValue.toInt().toString()))
            else -> ""
        }
        Text(label,Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),color = colorResource(2131099794),fontSize = 12.sp,fontFamily = FontFamily(Font(2131296264)),textAlign = TextAlign.Left)

        // The slider gets the failed colour only for FAILED, and the achieved colour for every
        // other status, including in-progress ones. The slider position is passed on unchanged as
        // the state created in DetailContent.
        val progressColor = if (status == ProgressStatus.FAILED) colorResource(R.color.slider_failed) else colorResource(R.color.slide_value_color)
        CreditSlider(progressColor, sliderPosition)
    }
}

/**
 * The progress argument is only used as the badge's alpha, so a value of 0 hides the badge but
 * keeps its space in the layout. Both rows pass their chosen target icon in as moupuCheckIcon.
 */
@Composable
fun StepIndicators(installedIconColor: Color, targetIconColor: Color, checkIcon: Painter, moupuCheckIcon: Painter, progress: Float){
    ConstraintLayout(modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp)) {
        val (card, badge) = createRefs()
        Card(
            modifier = Modifier.constrainAs(card) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            shape = RoundedCornerShape(8.dp),
            backgroundColor = targetIconColor,
            border = BorderStroke(1.dp, installedIconColor),
            elevation = 0.dp
        ) {
            Image(painter = checkIcon, contentDescription = null)
        }
        // small badge on the top end corner of the card
        Image(
            painter = moupuCheckIcon,
            contentDescription = "mov",
            modifier = Modifier.size(9.dp).padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp).constrainAs(badge) {
                top.linkTo(card.top)
                end.linkTo(card.end)
            }.offset(1.dp, (-1).dp),
            alpha = progress
        )
    }
}
