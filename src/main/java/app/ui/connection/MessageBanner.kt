/*
 * Shows or hides a message banner with a fade: it fades in from 0.4 opacity and fades out over 250
 * ms.
 */
package app.ui.connection

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

object MessageBanner {
    /**
     * The shared corner shape rounds each corner by 40 percent of the banner's shorter side.
     * MessageBannerContent uses it for the banner background.
     */
    val shape = RoundedCornerShape(percent = 40)

    @Composable
    fun showMessage(message: String, isShow: Boolean) {
        AnimatedVisibility(
            visible = isShow,
            enter = fadeIn(initialAlpha = 0.4f),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 250
                ),
            ),
        ) {
            MessageBannerContent(message)
        }
    }
}
