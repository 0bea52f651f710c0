/*
 * Shows an audio status card that switches between a static image and a looping Lottie animation,
 * driven by a Boolean state that the caller owns. The composition is loaded and its progress state
 * is created on every composition, whichever branch is shown.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import theme.AppDimens as Dimens
import theme.AppColors

@Composable
fun AudioIndicator(modifier: Modifier, isAudioVisible: MutableState<Boolean>) {
    // Loads the composition from a raw resource. Until loading finishes, the delegated value is
    // null and the animation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951617))
    // Passing Int.MAX_VALUE iterations makes the animation loop for all practical purposes without
    // end.
    val animationState = animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Card(modifier = modifier, backgroundColor = AppColors.audioBackground) {
        // Reading .value here subscribes the card to the caller's state, so changing it from
        // outside recomposes the card and swaps its content.
        if (isAudioVisible.value) {
            Image(
                painter = painterResource(2131231568),
                contentDescription = "audio",
                modifier = Modifier,
                contentScale = ContentScale.FillWidth
            )
        } else {
            // Progress is passed as a lambda, so frame updates are read when drawing instead of
            // recomposing the card on each frame.
            LottieAnimation(
                composition,
                progress = { animationState.progress },
                modifier = Modifier
                    .padding(horizontal = Dimens.audioPadding, vertical = Dimens.audioPadding)
                    .background(AppColors.audioBackground, RectangleShape)
            )
        }
    }
}
