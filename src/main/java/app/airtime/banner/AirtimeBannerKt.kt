/*
 * Renders the banner without a click handler and with its constraints written inline. Two-line,
 * ellipsized title and subtitle sit on the left, and a fixed 78dp looping Lottie animation sits on
 * the right. Height comes from AppDimens.bannerHeight and text comes from
 * LocalAirtimeBannerProperties. The title's end links to the animation's start, and the
 * animation's start links to the title's end, so ConstraintLayout works out the text width and the
 * animation's position together.
 */
package app.airtime.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import animation.rememberAnimationComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.tech.bazaar.R
import theme.AppColors
import theme.AppDimens
import locals.LocalAirtimeBannerProperties
import theme.appTheme

@Composable
fun AirtimeBanner() {
    ConstraintLayout(
        modifier = appTheme().modifiers.base
            .fillMaxWidth()
            .height(AppDimens.bannerHeight)
    ) {
        // The refs are created up front because the chain and the title's end constraint both
        // point to elements that are declared later.
        val (animationRef, titleRef, subtitleRef) = createRefs()
        // Title and subtitle are packed together as one vertical group
        createVerticalChain(titleRef, subtitleRef, chainStyle = ChainStyle.Packed)
        Text(
            text = LocalAirtimeBannerProperties.current.title,
            modifier = Modifier.constrainAs(titleRef) {
                // fillToConstraints sets the title's width to the span from 16dp after the parent
                // start to 8dp before the animation. Long text wraps to two lines and then
                // ellipsizes instead of running under the animation.
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, margin = 16.dp)
                bottom.linkTo(subtitleRef.top)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(animationRef.start, margin = 8.dp)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = Font(
                    resId = R.font.encode_sans_expanded_medium_weight_5,
                    weight = FontWeight.Medium
                ).toFontFamily(),
                letterSpacing = 0.16.sp,
                lineHeight = 16.94.sp,
            ),
        )
        Text(
            text = LocalAirtimeBannerProperties.current.subtitle,
            modifier = Modifier.constrainAs(subtitleRef) {
                width = Dimension.fillToConstraints
                // Inside the packed chain, this 4dp margin is the only gap between title and
                // subtitle. The 16dp top and bottom outer margins bound the space in which the
                // group is centred.
                top.linkTo(titleRef.bottom, margin = 4.dp)
                bottom.linkTo(parent.bottom, margin = 16.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(animationRef.start, margin = 16.dp)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontFamily = Font(
                    resId = R.font.encode_sans_expanded_medium_weight_5,
                    weight = FontWeight.Medium
                ).toFontFamily(),
                letterSpacing = 0.16.sp,
                lineHeight = 16.94.sp,
            ),
        )
        // Loads the same raw Lottie resource as the card variant. It is delegated with by, so
        // recomposition reads the current composition value.
        val composition by rememberAnimationComposition(LottieCompositionSpec.RawRes(R.raw.airtime_banner))
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(width = 78.dp, height = 78.dp)
                .constrainAs(animationRef) {
                    // The animation is centred between the parent top and the parent bottom minus
                    // 10dp, which moves it 5dp above true centre. For example, with an 88dp height
                    // its top lands at (88 - 10 - 78) / 2 = 0dp.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom, margin = 10.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                    // Both horizontal sides are constrained and the width is fixed, so the
                    // animation sits at the default bias between the title's end plus 4dp and the
                    // parent's end minus 8dp.
                    start.linkTo(titleRef.end, margin = 4.dp)
                },
            iterations = LottieConstants.IterateForever,
        )
    }
}
