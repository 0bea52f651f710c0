/*
 * Draws a balance header block: an upper-cased caption, a row with a wallet icon and the caller's
 * text, and a thin full-width divider at the bottom. All three are stacked in one Column painted
 * with the header background color, which spans the full width and wraps its content height. Only
 * the row's text comes from the caller; the caption and the icon are fixed resources.
 */
package vm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import theme.appTheme


import theme.AppColors
import theme.AppDimens
import androidx.compose.ui.text.font.FontWeight

object TitleBar {
    @Composable
    fun showTitle(text: String, modifier: Modifier) {
        // The caller's modifier runs before the background, so any padding passed in sits outside
        // the colored area rather than inside it.
        Column(
            modifier = modifier
                .background(AppColors.headerBackground, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {

            // Kotlin's uppercase() uses the root locale, so the caption is upper-cased the same
            // way whatever the device language; it has no top padding and starts flush with the
            // top of the block.
            Text(
                text = stringResource(com.general.R.string.vm_balance).uppercase(),
                modifier = Modifier.padding(start = AppDimens.horizontalPadding, end = AppDimens.horizontalPadding),
                style = appTheme().typography.caption.copy(
                    color = AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    letterSpacing = 2.14.sp,
                    lineHeight = 14.5.sp
                )
            )

            Row(
                modifier = Modifier.padding(
                    start = AppDimens.horizontalPadding,
                    top = AppDimens.rowTopPadding,
                    end = AppDimens.horizontalPadding
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Image(
                    painter = painterResource(driver.R.drawable.ic_vm_walet),
                    contentDescription = "",
                    modifier = Modifier.width(AppDimens.iconSize).height(AppDimens.iconSize)
                )

                // The caller's text is limited to two lines with an ellipsis, and the horizontal
                // padding separates it from the icon and keeps it off the end edge.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = AppDimens.spacingMedium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTheme().typography.body.copy(
                        color = AppColors.textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W300,
                        letterSpacing = 0.16.sp,
                        lineHeight = 16.9.sp
                    )
                )

            }

            // The Spacer acts as the divider: the top padding comes before height and background,
            // so only the inner band of spacingSmall height is painted with the divider color. If
            // iconSize were 24dp and spacingSmall 8dp, the spacer would take 32dp and color only
            // its bottom 8dp.
            Spacer(
                modifier = Modifier
                    .padding(top = AppDimens.iconSize)
                    .height(AppDimens.spacingSmall)
                    .fillMaxWidth()
                    .background(AppColors.divider, RectangleShape)
            )

        }
    }
}
