/*
 * Shows a full-screen warning panel that fades in and out with a visibility flag, with a warning
 * image above a centered message drawn by showMessage. The caller owns the flag and the colors.
 * The panel stays composed through the exit fade and then leaves composition.
 */
package app.ui.connection

import theme.AppDimens
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

@Composable
fun showNetworkErrorScreen(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    isNetworkErrorScreenVisible: Boolean,
) {
    // The test tag lets UI tests find the panel by the fixed name network_error_screen.
    AnimatedVisibility(
        modifier = Modifier.testTag("network_error_screen"),
        visible = isNetworkErrorScreenVisible,
        enter = fadeIn(
            initialAlpha = 0.4f

        ),
        exit = fadeOut(
            animationSpec = tween(250)
        )

    ) {
        // Background comes before padding in the modifier chain, so the color fills the whole
        // screen including the padded edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = backgroundColor, shape = RectangleShape)
                .padding(
                    start = AppDimens.spacing,
                    end = AppDimens.spacing,
                    bottom = AppDimens.bottomSpacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content description stays the same whatever text is passed.
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = "No Internet Connection",
            )
            showMessage(text, textColor)
        }
    }
}


/**
 * Adds one spacing unit above the text so it sits below the image, centered in the theme's body1
 * style.
 */
@Composable
fun showMessage(text: String, textColor: Color) {
    Text(
        text = text,
        modifier = Modifier.padding(top = AppDimens.spacing),
        color = textColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}
