/*
 * Builds a dialog card as a function object: constructing DialogSurface captures the texts and
 * callbacks, and calling it inside a composition draws them. The card stacks a title, a centered
 * message, a full-width primary button and, only when onSecondary is given, a tappable secondary
 * text. Spacing, colors and type come from AppDimens, AppColors and appTheme.
 */
package app.billpayment.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.components.ActionButton
import theme.AppColors
import theme.AppDimens
import theme.appTheme

internal class DialogSurface(
    val title: String,
    val flags: Int,
    val message: AnnotatedString,
    val primaryText: String,
    val onPrimary: () -> Unit,
    val onSecondary: (() -> Unit)?,
    val secondaryText: String
) {
    /**
     * Must be called from a composable context; the constructor values are read-only vals, so
     * every call draws the same content.
     */
    @Composable
    operator fun invoke() {

        // White card inset by the large padding on every side, with corners rounded by the small
        // padding value.
        Surface(
            modifier = Modifier.padding(AppDimens.paddingLarge),
            shape = RoundedCornerShape(AppDimens.paddingSmall),
            color = Color.White
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The test tag lets UI tests find the dialog body; the bottom uses its own
                // padding, while top spacing comes from the children's paddings.
                Column(
                    modifier = Modifier
                        .padding(
                            start = AppDimens.paddingLarge,
                            end = AppDimens.paddingLarge,
                            bottom = AppDimens.paddingBottom
                        )
                        .fillMaxWidth()
                        .testTag("dialog_tag"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StyledText(
                        modifier = Modifier.padding(top = AppDimens.paddingMedium),
                        text = title,
                        style = appTheme().typography.title
                    )
                    // The explicit 16 sp size takes precedence over body2's font size, while the
                    // copied style supplies the primary text color.
                    Text(
                        text = message,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(
                                start = AppDimens.paddingHorizontal,
                                top = AppDimens.paddingLarge,
                                end = AppDimens.paddingHorizontal
                            ),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2.copy(color = AppColors.textPrimary)
                    )

                    // Passing the same elevation as both the default and pressed values keeps the
                    // button at one elevation when pressed.
                    ActionButton(
                        AppColors.textPrimary,
                        primaryText,
                        onPrimary,
                        Modifier
                            .fillMaxWidth()
                            .padding(top = AppDimens.paddingMedium, bottom = AppDimens.paddingSmall)
                            .testTag("button_tag"),
                        ButtonDefaults.elevation(
                            appTheme().elevations.button,
                            appTheme().elevations.button
                        )
                    )

                    // secondaryText is drawn only when onSecondary is non-null; with null, the
                    // dialog shows just the primary button and secondaryText is ignored.
                    onSecondary?.let {
                        // clickable comes after fillMaxWidth and padding, so the tap area spans
                        // the full width but excludes the vertical padding.
                        Text(
                            text = secondaryText,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = AppDimens.paddingSmall)
                                .clickable(onClick = it),
                            color = AppColors.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = appTheme().typography.action
                        )
                    }
                }
            }
        }
    }
}
