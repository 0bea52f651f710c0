/*
 * Renders a rounded card that shows a code: a header row with a label, an optional arrow icon and
 * the code pushed to the right edge, and optionally a details line underneath. The bool flag
 * switches between the two layouts, showing the arrow and hiding the details when true, and the
 * reverse when false. The card always fills the parent width and wraps its content height.
 */
package vm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import theme.appTheme

import androidx.compose.ui.text.font.FontWeight

import theme.AppColors
import theme.AppDimens

object CodeSection {
    @Composable
    fun showCode(
        code: String,
        bool: Boolean,
        modifier: Modifier,
    ) {
        // Background is applied after fillMaxWidth, so the rounded fill spans the whole width; the
        // corner radius reuses the small spacing dimension.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(AppColors.cardBackground, RoundedCornerShape(AppDimens.spacingSmall))
        ) {

            // The bottom padding is smaller than the top, keeping the header close to the details
            // text when that text is shown.
            Row(
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.spacingMedium,
                    end = AppDimens.horizontalPadding,
                    bottom = AppDimens.spacingSmall
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = stringResource(com.general.R.string.vm_popup_code_see_and_share),
                    style = appTheme().typography.title.copy(
                        color = AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500
                    )
                )

                // The same flag governs this icon and the details text below, so the two never
                // appear together; for example bool = true gives label, arrow and code, with no
                // details line.
                if (bool) {
                    Image(
                        painter = painterResource(driver.R.drawable.ic_vm_arrow_down),
                        contentDescription = "",
                        modifier = Modifier.size(AppDimens.iconSize)
                    )
                }

                // fillMaxWidth here claims all the width the Row has left after the label and the
                // optional icon; without it the column would shrink to the code's own width and
                // the end alignment inside it would have no effect.
                Column(modifier = Modifier.fillMaxWidth()) {

                    // The code is aligned to the end of the remaining width
                    Row(modifier = Modifier.align(Alignment.End)) {
                        // No maxLines or overflow is set, so a long code wraps within the
                        // remaining width instead of being cut off.
                        Text(
                            text = code,
                            style = appTheme().typography.title.copy(
                                color = AppColors.textPrimary,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                    }

                }
            }

            // Shown only when bool is false; its horizontal padding matches the header row so both
            // texts line up along the card's edges.
            if (!bool) {
                Text(
                    text = stringResource(com.general.R.string.vm_popup_code_details),
                    modifier = Modifier.padding(
                        start = AppDimens.horizontalPadding,
                        top = AppDimens.textTopPadding,
                        end = AppDimens.horizontalPadding,
                        bottom = AppDimens.spacingMedium
                    ),
                    style = appTheme().typography.body.copy(
                        color = AppColors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W300
                    )
                )
            }
        }
    }
}
