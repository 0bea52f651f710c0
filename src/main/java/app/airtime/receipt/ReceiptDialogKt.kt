/*
 * Shows a dialog that collects a WhatsApp number so a receipt can be shared to it. ReceiptDialog
 * controls whether the dialog is shown and how it is dismissed. ReceiptContent keeps the typed
 * number in saveable state and enables the share button only at eleven characters. When the button
 * is pressed, it passes that string to onShare.
 */
package app.airtime.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.format.grouping.SpaceGrouping
import theme.AppColors
import theme.AppDimens
import theme.appTheme
import app.ui.connection.Button
import app.ui.connection.InputField
import androidx.compose.material.Text

/**
 * The caller owns show and must set it false inside onDismissDialog. Otherwise a back press or an
 * outside tap fires the callback, but the dialog keeps being composed.
 */
@Composable
fun ReceiptDialog(
    onShare: (String) -> Unit,
    show: Boolean,
    onDismissDialog: () -> Unit
) {
    // Returning before Dialog removes the content from composition, so its saved number is
    // discarded and reopening starts with an empty field.
    if (!show) return
    // usePlatformDefaultWidth = false lets the surface span the window width, minus dialogPadding,
    // instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = { onDismissDialog() },
        properties = DialogProperties(dismissOnClickOutside = true, usePlatformDefaultWidth = false)
    ) {
        Surface(
            modifier = Modifier.padding(AppDimens.dialogPadding),
            shape = RoundedCornerShape(AppDimens.dialogCornerRadius),
            color = Color.White
        ) {
            // Sharing does not hide the dialog; the caller decides whether to flip show after
            // handling onShare.
            ReceiptContent(
                onShare = onShare
            )
        }
    }
}

@Composable
private fun ReceiptContent(
    onShare: (String) -> Unit
) {
    // rememberSaveable keeps the typed number across configuration changes such as rotation, while
    // the dialog stays shown.
    val phoneNumber = rememberSaveable { mutableStateOf("") }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(AppDimens.dialogPadding)
                .fillMaxWidth()
                .testTag("dialog_tag"),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Image(
                    painter = painterResource(2131232008),
                    contentDescription = "",
                    modifier = Modifier.padding(top = AppDimens.imageTopPadding)
                )
            }
            Text(
                text = "WhatsApp receipt",
                style = appTheme.appTypography.bodyBold
            )
            // onValueChange trims only leading and trailing whitespace. An inner space therefore
            // stays in phoneNumber and counts toward the eleven-character check below.
            InputField(
                text = phoneNumber.value,
                maxLength = 11,
                label = "",
                placeholder = "WhatsApp Number",
                singleLine = true,
                shape = KeyboardOptions(keyboardType = KeyboardType.Phone),
                visualTransformation = SpaceGrouping(),
                onValueChange = { phoneNumber.value = it.trim() },
                modifier = Modifier
                    .padding(top = AppDimens.sectionSpacing)
            )
            // The button is enabled only at exactly 11 characters. For example, "0803123456" (10)
            // keeps it disabled, and one more digit enables it. onShare receives phoneNumber.value
            // as stored.
            Button(
                color = AppColors.buttonColor,
                text = "Share Receipt",
                onClick = { onShare(phoneNumber.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = AppDimens.sectionSpacing,
                        bottom = AppDimens.buttonBottomPadding
                    )
                    .testTag("button_tag"),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = appTheme.colorScheme.primary,
                    contentColor = appTheme.colorScheme.primary
                ),
                enabled = phoneNumber.value.length == 11
            )
        }
    }
}
