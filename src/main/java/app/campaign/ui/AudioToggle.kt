/*
 * Draws an ad strip in a ConstraintLayout: an icon at the start, a banner image starting at 32% of
 * the width, and two background bands covering the banner's top and bottom edges. Only when
 * audioEnabled is true does it add a volume icon that calls onAudioClicked when tapped. Children
 * declared later draw over earlier ones, so the order of the calls sets the layering.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import theme.AppColors as Palette
import theme.AppColors
import theme.AppDimens

@Composable
fun AudioToggle(
    audioEnabled: Boolean,
    onAudioClicked: () -> Unit,
) {
    ConstraintLayout {
        // The two createRefs calls give five references, and each one is bound by exactly one
        // constrainAs below.
        val (topIcon, adContainer, dividerTop) = createRefs()
        val (dividerBottom, bottomIcon) = createRefs()
        // Guideline fractions are of the layout's own size. In a layout 300 pixels wide and 100
        // tall, the banner starts at x=96, the top band ends at y=32 and the bottom band starts at
        // y=67, leaving 35 pixels of banner between them.
        val startGuideline = createGuidelineFromStart(0.32f)
        val topGuideline = createGuidelineFromTop(0.32f)
        val bottomGuideline = createGuidelineFromBottom(0.33f)

        // Linking both top and bottom to the parent centres this 72dp box vertically at the
        // parent's start.
        Box(
            modifier = Modifier
                .constrainAs(topIcon) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(72.dp)
                .shadow(elevation = 10.dp, ambientColor = Palette.Shadow, spotColor = Palette.Shadow)
                .background(color = AppColors.Background, shape = CircleShape),
        ) {
            Image(
                painter = painterResource(R.drawable.ad_circle),
                contentDescription = "",
                modifier = Modifier
                    .padding(AppDimens.BottomReminderAdContainerPaddingHorizontal),
            )
        }
        // The banner fills the height and comes before the bands, so the bands are drawn over it.
        Image(
            painter = painterResource(R.drawable.banner_all_dark),
            contentDescription = "",
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(adContainer) {
                    start.linkTo(startGuideline)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        )
        // The clip comes before the background, so the fill gets rounded top corners even though
        // the background shape is a rectangle. fillToConstraints stretches the band from the
        // banner's start to the parent's end.
        Spacer(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AppDimens.BottomReminderAdContainerPaddingHorizontal,
                        topEnd = AppDimens.BottomReminderAdContainerPaddingHorizontal,
                    ),
                )
                .background(color = AppColors.Background, shape = RectangleShape)
                .constrainAs(dividerTop) {
                    top.linkTo(parent.top)
                    bottom.linkTo(topGuideline)
                    start.linkTo(adContainer.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
        )
        // This band has the same rounded fill as the one above, spanning from the bottom guideline
        // to the parent's bottom.
        Spacer(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = AppDimens.BottomReminderAdContainerPaddingHorizontal,
                        topEnd = AppDimens.BottomReminderAdContainerPaddingHorizontal,
                    ),
                )
                .background(color = AppColors.Background, shape = RectangleShape)
                .constrainAs(dividerBottom) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(bottomGuideline)
                    start.linkTo(adContainer.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
        )
        // The volume icon is declared last so it draws above the bottom band; when audioEnabled is
        // false it is not composed, and nothing here is clickable.
        if (audioEnabled) {
            // Padding sits outside the circular clip and the click handler, so only the inner
            // circle, pinned to the banner's start and the parent's bottom, responds to taps.
            Image(
                painter = painterResource(R.drawable.ad_volume),
                contentDescription = "",
                modifier = Modifier
                    .padding(AppDimens.BottomReminderAdContainerPaddingHorizontal)
                    .clip(CircleShape)
                    .constrainAs(bottomIcon) {
                        start.linkTo(adContainer.start)
                        bottom.linkTo(parent.bottom)
                    }.clickable { onAudioClicked() },
            )
        }
    }
}
