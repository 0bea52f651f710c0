/*
 * Shows a full-screen completion overlay that slides in from the right one second after isVisible
 * becomes true, and slides out at once when it becomes false. A local showView state, set by a
 * LaunchedEffect keyed on isVisible, is what AnimatedVisibility actually watches, so the delay
 * sits between the caller's flag and the animation. Inside, looping Lottie animations fill the
 * background and both bottom corners. A centered column stacks two images above CoinsEarnedText,
 * which shows the truncated coin total in a rounded badge.
 */
package app.campaign.ladder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import theme.AppColors
import theme.AppColors as ThemeColors
import app.util.formatNumber

/**
 * "Jeetgaye X coins!" completion screen composable.
 * Shows the animations and the amount of coins earned.
 */
@Composable
fun CampaignCompletedView(totalCoinsEarned: Double, isVisible: Boolean) {
    // showView starts false, so the overlay stays hidden on first composition even when isVisible
    // is already true; it only changes after the effect below runs.
    var showView by remember { mutableStateOf(false) }

    // The effect restarts on every change of isVisible and cancels any pending delay. For example,
    // true at 0 ms sets showView at 1000 ms, but true at 0 ms then false at 500 ms leaves showView
    // false, so the view never appears.
    LaunchedEffect(isVisible) {
        delay(if (isVisible) 1000L else 0L)
        showView = isVisible
    }

    // Both transitions take 300 ms. An offset of { it } equals one full content width, so the view
    // enters from beyond the right edge and leaves back toward it.
    AnimatedVisibility(
        visible = showView,
        modifier = Modifier.fillMaxSize(),
        enter = slideInHorizontally(
            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
            initialOffsetX = { it }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
            targetOffsetX = { it }
        )
    ) {
        // Box draws its children in order, so the background animation sits at the back, the
        // corner animations above it and the centered column on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.Background)
        ) {
            // Each composition is remembered per raw resource and loads asynchronously; while it
            // loads, the delegated value is null and LottieAnimation draws nothing for it.
            val backgroundComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951619))
            val sideComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951620))

            // ContentScale.None draws the background animation at its own size rather than scaling
            // it to the screen; IterateForever keeps it looping while the overlay is shown.
            LottieAnimation(
                composition = backgroundComposition,
                modifier = Modifier.fillMaxSize(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.None
            )
            // One side composition drives two players, one in each bottom corner, both fixed at
            // 300 dp.
            LottieAnimation(
                composition = sideComposition,
                modifier = Modifier
                    .size(300.dp)
                    .align(Alignment.BottomStart),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit
            )
            // Same animation mirrored horizontally for the opposite corner
            LottieAnimation(
                composition = sideComposition,
                modifier = Modifier
                    .size(300.dp)
                    .scale(-1.0f, 1.0f)
                    .align(Alignment.BottomEnd),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Fit
            )

            // The column is centered in the Box, and each child is centered horizontally within
            // the column's width, which is set by its widest child.
            Column(modifier = Modifier.align(Alignment.Center)) {
                Image(
                    painter = painterResource(2131231610),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // Unlike the first image, this one is forced to 200 dp whatever its intrinsic
                // size.
                Image(
                    painter = painterResource(2131231653),
                    contentDescription = "",
                    modifier = Modifier
                        .size(200.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // Coins awarded text
                CoinsEarnedText(Modifier.align(Alignment.CenterHorizontally), totalCoinsEarned)
            }
        }
    }
}

/**
 * coinsEarned goes through toInt(), which truncates toward zero, so 12.9 shows as 12. Values
 * beyond the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE, and NaN becomes 0.
 */
@Composable
fun CoinsEarnedText(modifier: Modifier, coinsEarned: Double) {
    // The caller's modifier is applied first, then the border and fill, which share the same 90 dp
    // rounded shape, then padding inside them. This keeps the text 24 dp from the badge's sides
    // and 12 dp from its top and bottom.
    Text(
        text = "Jeetgaye ${formatNumber(coinsEarned.toInt())} coins!",
        modifier = modifier
            .border(2.dp, ThemeColors.BadgeBorder, RoundedCornerShape(90.dp))
            .background(AppColors.Background, RoundedCornerShape(90.dp))
            .padding(horizontal = 24.dp, vertical = 12.dp),
        style = TextStyle(
            color = ThemeColors.BadgeText,
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(2131296263)),
            textAlign = TextAlign.Center
        )
    )
}
