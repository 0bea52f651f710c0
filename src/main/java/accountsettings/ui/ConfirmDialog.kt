/*
 * Shows a modal confirmation dialog built from a DialogConfig: an optional icon, a title, a
 * centred message, and two full-width buttons stacked with the dismiss button first. A remembered
 * visible flag lets the dialog hide itself without the caller's help. The back-press and
 * outside-click request, and the dismiss button, clear the flag and then call onDismiss. Confirm
 * clears the flag only when isDismissibleOnAction is set, and then calls onConfirm. Once hidden,
 * the composable draws nothing while it stays in composition.
 */
package accountsettings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import theme.AppColors
import components.CustomButton
import theme.AppDimens
import theme.Fonts
import theme.AppTypography as TextStyles

@Composable
fun showConfirmDialog(
    config: DialogConfig,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // remember keeps the flag across recompositions, so a hidden dialog stays hidden until this
    // call leaves composition and is added again.
    var visible by remember { mutableStateOf(true) }
    // This early return is what hides the dialog, because no Dialog is emitted while the flag is
    // false.
    if (!visible) return
    Dialog(onDismissRequest = {
        if (config.isDismissible) {
            visible = false
            onDismiss()
        }
    }, properties = DialogProperties(dismissOnClickOutside = config.isDismissibleOnClickOutside), content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White, shape = RoundedCornerShape(AppDimens.spaceSmall))
                .padding(AppDimens.spaceMedium)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // -1 means no icon
                if (config.imgIcon != -1) {
                    // Padding is applied before clip and background, so the rounded yellow
                    // backdrop fills only the part of the fixed-size box below the top spacing.
                    Image(
                        painter = painterResource(id = config.imgIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppDimens.iconSize)
                            .padding(top = AppDimens.spaceLarge)
                            .clip(RoundedCornerShape(AppDimens.spaceSmall))
                            .align(Alignment.CenterHorizontally)
                            .background(Color.Yellow)
                    )
                }
                // The title colour is looked up by a raw integer resource id rather than an R
                // reference. That id must resolve to a colour resource in the built app, or lookup
                // fails at runtime.
                Text(
                    text = config.title,
                    modifier = Modifier
                        .padding(start = AppDimens.spaceMedium, top = AppDimens.spaceSmall, end = AppDimens.spaceMedium)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(id = 2131099707),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Fonts.fontFamily
                )
                Text(
                    modifier = Modifier
                        .padding(horizontal = AppDimens.spaceSmall, vertical = AppDimens.spaceMedium)
                        .fillMaxWidth(),
                    text = config.message,
                    color = AppColors.textSecondary,
                    style = TextStyles.typography.titleSmall,
                    textAlign = TextAlign.Center
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppDimens.spaceMedium),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spaceMedium)
                ) {
                    // The dismiss button always hides the dialog and calls onDismiss, whatever
                    // isDismissible says, so it remains a way out when back and outside clicks are
                    // blocked.
                    CustomButton(
                        text = config.dismissButtonText,
                        backgroundColor = AppColors.secondaryButton,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp)),
                        textStyle = TextStyles.typography.bodyMedium
                    ) {
                        visible = false
                        onDismiss()
                    }
                    CustomButton(
                        text = config.confirmButtonText,
                        backgroundColor = config.buttonColor,
                        textColor = AppColors.buttonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp)),
                        textStyle = TextStyles.typography.bodyMedium
                    ) {
                        // When isDismissibleOnAction is false, the dialog stays on screen after
                        // confirm. The caller must stop composing it, or each further tap calls
                        // onConfirm again.
                        if (config.isDismissibleOnAction) {
                            visible = false
                        }
                        onConfirm()
                    }
                }
            }
        }
    })
}
