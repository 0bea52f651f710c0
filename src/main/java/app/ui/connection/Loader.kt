/*
 * Plays a Lottie animation from a raw resource id, with a given iteration count and speed.
 */
package app.ui.connection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

object Loader {
    @Composable
    fun showLoader(
        loaderId: Int,
        iteration: Int,
        speed: Float = 2.5f,
        modifier: Modifier
    ) {
        // The composition is null until the resource is parsed, so nothing is drawn before then.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(loaderId))
        // Progress is driven here and passed in, so playback starts once the composition loads;
        // restartOnPlay false keeps progress from jumping back to the start when playback resumes.
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = true,
            restartOnPlay = false,
            iterations = iteration,
            speed = speed
        )

        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = modifier
        )
    }
}
