/*
 * Renders a close image inside a bordered, rounded chip that reports taps through onClick. The
 * chip wraps its content instead of filling the parent.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppDimens as Dimens
import theme.AppColors

@Composable
fun CloseIcon(onClick: () -> Unit) {
    // The border and the background use the same corner radius, so the outline matches the fill.
    // The clickable comes before the padding, so the whole chip, padding included, is the tap
    // target.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .border(1.dp, AppColors.chipBorder, RoundedCornerShape(Dimens.spacing))
            .background(AppColors.chipBackground, RoundedCornerShape(Dimens.spacing))
            .clickable { onClick() }
            .padding(horizontal = Dimens.cornerRadius, vertical = Dimens.spacing),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty content description gives the image no spoken label of its own.
        Image(
            painter = painterResource(id = R.mipmap.ic_close),
            contentDescription = ""
        )
    }
}
