/*
 * Draws a full-width header strip with a logo image beside the theme's option name, passing that
 * row as the trailing content lambda of n0_2.a together with the caller's modifier and three theme
 * colors. The logo is chosen while composing from LocalTopUpOptions, so the strip follows
 * whichever top-up option is provided above it in the tree.
 */
package vm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import theme.appTheme

import optiontypes.OptionDetailType

import q0.n0_2

import s1.F_2

import theme.AppColors
import theme.AppDimens

import topupoptions.LocalTopUpOptions

object BackgroundSurface {
    @Composable
    fun showBackground(modifier: Modifier) {
        // The caller's modifier is extended rather than replaced, so anything it already holds
        // comes before fillMaxWidth and wrapContentHeight; the null and the three theme colors are
        // positional, so their order has to match n0_2.a's parameters.
        n0_2.a(
            modifier.fillMaxWidth().wrapContentHeight(),
            null,
            appTheme().colors.background,
            appTheme().colors.content,
            appTheme().colors.accent
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {

                // Logo depends on the selected top-up option
                val imageResId =
                    if (LocalTopUpOptions.current.detail?.optionDetail == OptionDetailType.TEZ_CASH)
                        // A null detail or a null optionDetail makes the comparison false, so the
                        // ease logo is the fallback and only TEZ_CASH selects this drawable.
                        com.vm.R.drawable.ic_vm_tez_cash
                    else com.vm.R.drawable.ic_vm_ease

                // Padding is applied after the fixed width and height, so it shrinks the drawn
                // logo inside that box instead of enlarging the box; the empty contentDescription
                // gives the image no spoken label.
                Image(
                    painter = painterResource(imageResId),
                    contentDescription = "",
                    modifier = Modifier
                        .width(AppDimens.logoWidth)
                        .height(AppDimens.logoHeight)
                        .padding(AppDimens.spacingMedium)
                )

                // The label stops at two lines with an ellipsis, and the copied body style pins
                // size, spacing and color, so theme changes to those fields do not reach it.
                Text(
                    text = appTheme().strings.optionName,
                    modifier = Modifier.padding(end = AppDimens.spacingMedium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = appTheme().typography.body.copy(
                        color = AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = F_2.c,
                        letterSpacing = 0.16.sp,
                        lineHeight = 16.96.sp
                    )
                )

            }
        }
    }
}
