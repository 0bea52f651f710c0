/*
 * Draws a dialog body inside a centred Box: an animated icon, a title, a caller slot, a primary
 * button and, if a dismiss callback exists, a text action. DialogHostLambda builds an instance and
 * invokes it at once. While loading is true, a translucent panel with a spinner is drawn over the
 * content.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dialogstyle.DialogStyle
import theme.AppColors
import theme.AppDimens as Dimens
import widgets.AnimatedIcon
import widgets.PrimaryButton

internal class DialogContentLambda(
    private val loading: Boolean,
    private val iconRes: Int,
    private val titleRes: Int,
    private val padding: Int,
    private val content: DialogStyle,
    private val message: String,
    private val icon: @Composable () -> Unit,
    private val buttonSpacing: Dp,
    private val buttonText: String,
    private val paddingModifier: () -> Unit,
    private val onDismiss2: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
        // The Box stacks its children, so the loading Column, drawn second, sits on top of the
        // content Column.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(Dimens.contentPadding).fillMaxWidth().testTag("dialog_tag"),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The padding field sets the icon's side length in dp, so a value of 96 gives a 96
                // by 96 dp icon.
                AnimatedIcon(iconRes, titleRes, 0.0f, Modifier.size(padding.dp))
                // The message becomes the title text, styled by content.texts.title with zero
                // padding.
                DialogTitle(message, Modifier.padding(horizontal = 0.dp, vertical = 0.dp), content.texts.title)
                icon()
                // The click is wrapped in a new lambda that calls paddingModifier. Default and
                // pressed elevation share one value, so pressing does not change the shadow.
                PrimaryButton(
                    AppColors.accent,
                    buttonText,
                    { paddingModifier() },
                    Modifier.fillMaxWidth().padding(top = buttonSpacing).testTag("button_tag"),
                    ButtonDefaults.elevation(
                        defaultElevation = content.elevation.value,
                        pressedElevation = content.elevation.value
                    )
                )
                // When onDismiss2 is null, nothing is drawn after the button.
                if (onDismiss2 != null) {
                    Text(
                        stringResource(2132017398),
                        modifier = content.texts.actionModifier.fillMaxWidth()
                            .padding(vertical = Dimens.itemSpacing)
                            .clickable { onDismiss2() },
                        color = AppColors.accent,
                        fontWeight = FontWeight.Medium,
                        style = content.texts.action
                    )
                }
            }
            // Overlay with a progress indicator while loading
            if (loading) {
                // fillMaxHeight(0.62f) takes 62 percent of the incoming maximum height, so 400 dp
                // gives 248 dp, and the Box centres it as it does the content. Its clickable is
                // disabled, with NoOpCallback as the handler.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .fillMaxHeight(0.62f)
                        .padding(Dimens.contentPadding)
                        .background(AppColors.overlay.copy(alpha = 0.5f), RectangleShape)
                        .clickable(enabled = false, onClick = NoOpCallback)
                        .testTag("loading_tag"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            }
        }
    }
}
