/*
 * Shows a full-screen no-connection panel that fades in and out with isNoInternetVisible, with a
 * warning image above a centered message drawn by showNoInternetMessage. It matches the network
 * error panel except for its test tag and a message that defaults to a string resource.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text

/**
 * When message is omitted, the default is read from resources during composition, which
 * stringResource requires.
 */
@Composable
fun showNoInternetScreen(
    message: String = stringResource(R.string.bad_connection_message),
    backgroundColor: Color,
    textColor: Color,
    isNoInternetVisible: Boolean
) {
    // Enter fades from alpha 0.4 rather than zero; exit fades out over 250 ms, after which the
    // content leaves composition.
    AnimatedVisibility(
        visible = isNoInternetVisible,
        modifier = Modifier.testTag("noInternetScreen"),
        enter = fadeIn(
            initialAlpha = 0.4f
        ),
        exit = fadeOut(
            animationSpec = tween(250)
        )
    ) {
        // Painting the background before the padding lets the color cover the padded edges as
        // well.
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
            // The content description is fixed and does not follow the message shown.
            Image(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = "No Internet Connection",
            )
            showNoInternetMessage(message, textColor)
        }
    }
}

/**
 * Top padding separates the text from the image; it is centered in the theme's body1 style.
 */
@Composable
fun showNoInternetMessage(text: String, textColor: Color) {
    Text(
        text = text,
        modifier = Modifier.padding(top = AppDimens.spacing),
        color = textColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
    )
}
