/*
 * Shows a full-screen column, centred on both axes, holding a logo, a gap, a welcome headline and
 * a bobbing down arrow. The arrow's vertical offset is read from an infinite transition, so it
 * keeps animating for as long as the screen stays composed.
 */
package app.coinprice

import V.E_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppDimens

@Composable
fun OnboardingScreen() {
    // The onboarding test tag lets UI tests find this column, and the horizontal screen padding
    // narrows the width that the centred children share.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = AppDimens.screenPadding)
                .testTag("onboarding"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Inside shrinks the logo to fit if it is larger than its bounds, but never
        // enlarges it.
        Image(
            painter = painterResource(R.drawable.ico_airtime_logo),
            contentDescription = "image coin",
            contentScale = ContentScale.Inside,
        )
        // size sets both width and height, but in a column only the height acts as the vertical
        // gap under the logo.
        Spacer(modifier = Modifier.size(size = AppDimens.iconSpacing))
        Text(
            text = stringResource(R.string.key_welcome_back),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            color = AppColors.titleText,
        )
        // Bounces the arrow up and down between 0 and 10 dp.
        val arrowOffset by rememberInfiniteTransition().animateValue(
            initialValue = 0.dp,
            targetValue = 10.dp,
            typeConverter = Dp.VectorConverter,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 500, delayMillis = 0, easing = E_2.b),
                    repeatMode = RepeatMode.Reverse,
                ),
        )
        // Each tween leg lasts 500 ms and RepeatMode.Reverse plays it back, so one full
        // down-and-up bounce takes 1000 ms. offset moves only where the arrow is drawn, so the
        // bounce never shifts or resizes the other children.
        Image(
            painter = painterResource(R.drawable.ico_arrow_down),
            modifier =
                Modifier
                    .padding(top = AppDimens.arrowTopPadding)
                    .offset(y = arrowOffset),
            contentDescription = "down icon",
        )
    }
}
