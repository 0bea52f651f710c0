/*
 * Places DialogContentLambda in a white Surface with rounded corners and outer padding, forwarding
 * all eleven arguments in the same order.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import dialogstyle.DialogStyle
import theme.AppDimens as Dimens

internal class DialogHostLambda(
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
        // The corner radius reuses Dimens.itemSpacing and the outer padding reuses
        // Dimens.contentPadding, the same values the content uses for its own spacing.
        Surface(
            modifier = Modifier.padding(Dimens.contentPadding),
            shape = RoundedCornerShape(Dimens.itemSpacing),
            color = Color.White
        ) {
            // A fresh DialogContentLambda is built on each composition and invoked at once.
            // Because both classes take the same parameter list, adding a field means changing
            // both in step.
            DialogContentLambda(
                loading,
                iconRes,
                titleRes,
                padding,
                content,
                message,
                icon,
                buttonSpacing,
                buttonText,
                paddingModifier,
                onDismiss2
            )()
        }
    }
}
