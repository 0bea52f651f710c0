/*
 * Renders two full-width stacked controls with rounded backgrounds, separated by a fixed gap. The
 * top button sends its click to the shown item, and the bottom button sends its click to the
 * listener. Both clicks pass the composition's Android context so handlers can start activities or
 * show UI.
 */
package app.referral.invites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.identity.HorecaButton
import app.ui2.LabeledButton
import theme.AppColors
import dimens.Dimens
import shapes.LocalAppShapes
import java.util.Locale

@Composable
fun ShareSheet(
    item: ShareSheetItem,
    listener: ShareSheetListener
) {
    // The context is read once per composition and captured by both click lambdas.
    val context = LocalContext.current
    Column {
        // The share action belongs to the item itself, so each item decides how sharing happens.
        LabeledButton(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.cardBackground,
                    RoundedCornerShape(LocalAppShapes.current.cornerRadius)
                ),
            backgroundColor = AppColors.cardBackground,
            icon = item.icon,
            trailingIcon = R.drawable.ic_trailing,
            onClick = {
                item.onShareClicked(context)
            }
        )

        Spacer(modifier = Modifier.height(Dimens.spacing))

        // The label comes from the withdraw string resource, but tapping it calls onInviteClicked
        // on the listener.
        HorecaButton(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.buttonBackground,
                    RoundedCornerShape(LocalAppShapes.current.cornerRadius)
                ),
            text = stringResource(id = R.string.withdraw).uppercase(Locale.ROOT),
            onClick = {
                listener.onInviteClicked(context)
            }
        )
    }
}
