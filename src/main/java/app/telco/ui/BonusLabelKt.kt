/*
 * Draws a rounded pill holding a small bonus icon and a text such as "5 bonus", dropping the
 * decimals from whole amounts. The Row wraps its content and paints the themed background with 8dp
 * corners behind both children.
 */
package app.telco.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import theme.AppColors
import theme.AppDimens
import com.tech.bazaar.airtime.R

@Composable
fun BonusLabel(bonus: Double, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = AppColors.bonusBackground,
                shape = RoundedCornerShape(8.dp)
            )
    ) {
        // The icon gets only start, top and bottom padding; the gap between icon and text comes
        // from the text's start padding.
        Image(
            modifier = Modifier
                .padding(
                    start = AppDimens.defaultSpacing,
                    top = AppDimens.compactSpacing,
                    bottom = AppDimens.compactSpacing
                )
                .size(14.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.bonus_icon),
            contentDescription = ""
        )

        // A zero fractional part prints the truncated Int, otherwise one decimal: 5.0 gives "5
        // bonus" and 2.46 gives "2.5 bonus". The "%.1f" format uses the default locale, so the
        // decimal separator can be a comma.
        val bonusText = "${if(bonus - bonus.toInt() == 0.0) bonus.toInt() else "%.1f".format(bonus)} bonus"
        Text(
            modifier = Modifier
                .padding(
                    start = AppDimens.compactSpacing,
                    top = AppDimens.compactSpacing,
                    end = AppDimens.listPadding,
                    bottom = AppDimens.compactSpacing,
                )
                .align(Alignment.CenterVertically),
            text = bonusText,
            style = MaterialTheme.typography.body1.copy(
                color = AppColors.primary,
                fontSize = 10.sp,
                letterSpacing = 0.16.em
            )
        )
    }
}
