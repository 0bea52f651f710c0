/*
 * Maps several call shapes onto the package-level showNoInternetScreen and showNetworkErrorScreen.
 * An object and a top-level function share the name NoInternetScreen, so a member call and a
 * constructor-style call each reach the same drawing code. Only the object's members accept a null
 * message.
 */
package app.ui.connection

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * The no-internet screen under the names its callers use: NoInternetScreen.showNoInternetScreen(...)
 * and NoInternetScreen(backgroundColor = ..., contentColor = ..., showInternetScreen = ...). Both
 * draw showNoInternetScreen; a null message falls back to the bad-connection text. The network
 * error screen is NetworkErrorScreen(text, backgroundColor, textColor, visible) the same way.
 */
object NoInternetScreen {
    @Composable
    fun showNoInternetScreen(
        message: String?,
        backgroundColor: Color,
        textColor: Color,
        isNoInternetVisible: Boolean,
    ) {
        // The call is fully qualified so that it reaches the package-level function rather than
        // recursing into this member of the same name. Because the null fallback is resolved here,
        // the target always receives a non-null message.
        app.ui.connection.showNoInternetScreen(
            message = message ?: stringResource(R.string.bad_connection_message),
            backgroundColor = backgroundColor,
            textColor = textColor,
            isNoInternetVisible = isNoInternetVisible,
        )
    }

    /**
     * show() is a plain alias, so it gets the same null fallback.
     */
    @Composable
    fun show(message: String?, backgroundColor: Color, textColor: Color, isNoInternetVisible: Boolean) =
        showNoInternetScreen(message, backgroundColor, textColor, isNoInternetVisible)
}

/**
 * This function's message is non-null, so only an omitted argument gets the default text, and a
 * caller holding a nullable string must go through the object instead.
 */
@Composable
fun NoInternetScreen(
    message: String = stringResource(R.string.bad_connection_message),
    backgroundColor: Color,
    contentColor: Color,
    showInternetScreen: Boolean,
) {
    // Only the parameter names change here: contentColor becomes textColor and showInternetScreen
    // becomes isNoInternetVisible.
    showNoInternetScreen(
        message = message,
        backgroundColor = backgroundColor,
        textColor = contentColor,
        isNoInternetVisible = showInternetScreen,
    )
}

/**
 * The arguments are forwarded by position, so their order must match showNetworkErrorScreen's
 * parameter order.
 */
@Composable
fun NetworkErrorScreen(text: String, backgroundColor: Color, textColor: Color, isNetworkErrorScreenVisible: Boolean) =
    showNetworkErrorScreen(text, backgroundColor, textColor, isNetworkErrorScreenVisible)
