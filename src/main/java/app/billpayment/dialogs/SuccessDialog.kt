/*
 * Animates a success panel in and out as visible changes, passing title, callback and content to
 * SuccessAnimationContent.
 */
package app.billpayment.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import composition.ComposableLambdaImpl
import topup.pin.OnPaymentSuccessAction

@Composable
fun showSuccessDialog(
    visible: Boolean,
    title: String,
    content: ComposableLambdaImpl,
    callback: OnPaymentSuccessAction?
) {
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.testTag("success dialog"),
    ) {
        // The content is invoked directly with the AnimatedVisibility scope and the current
        // composer.
        SuccessAnimationContent(title, callback, 0, content).invoke(this, currentComposer, 0)
    }
}
