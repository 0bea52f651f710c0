/*
 * Lays out a horizontally centred picture, a title and a subtitle inside a constraint layout that
 * is split at its vertical midpoint. The caller's modifier gives the layout its size, so where the
 * midpoint falls depends on the height the caller gives it. The picture's bottom and the title's
 * top both meet on that midpoint, and the subtitle hangs from the title's bottom, so the three
 * always stack in that order.
 */
package app.telco.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.AppDimens
import style.SecondaryTextColor
import style.TitleColor
import theme.appTypography

@Composable
fun PackageSelector(modifier: Modifier) {
    ConstraintLayout(modifier = modifier) {
        // Image sits above the vertical middle, the texts below it
        val guideline = createGuidelineFromTop(0.5f)
        // The destructured references must match the three children below, one constrainAs call
        // each.
        val (image, title, subtitle) = createRefs()
        Image(
            painter = painterResource(2131231916),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(image) {
                    // Anchoring the bottom edge keeps the whole 96 dp picture above the midpoint
                    // for any layout height.
                    bottom.linkTo(guideline)
                    // Linking both start and end to the parent centres the element horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .width(132.dp)
                .height(96.dp)
        )
        Text(
            text = stringResource(2132017438),
            modifier = Modifier
                .constrainAs(title) {
                    // The padding follows constrainAs, so it is part of the constrained box and
                    // the title's text starts that much below the midpoint.
                    top.linkTo(guideline)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(top = AppDimens.topPadding),
            color = TitleColor,
            style = appTypography().body.large.copy(fontSize = 16.sp)
        )
        Text(
            text = stringResource(2132017439),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // Because it hangs from the title's bottom, a title that wraps onto more lines
                    // pushes the subtitle down.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.spacing),
            color = SecondaryTextColor,
            textAlign = TextAlign.Center,
            style = appTypography().body.medium.copy(fontSize = 14.sp)
        )
    }
}
