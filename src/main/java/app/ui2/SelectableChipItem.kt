/*
 * Draws a toggle-style chip as a rounded, bordered row. Its fill, label colour and check-icon tint
 * follow the selection flag, and taps are passed to the caller's onClick.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppDimens
import theme.AppColors
import theme.AppTypography

/**
 * A bordered, clickable chip showing [label] followed by a check icon.
 * [selected] switches the fill and label colours and tints the icon.
 */
@Composable
fun SelectableChip(
    label: String, selected: Boolean, onClick: () -> Unit,
) {
    // Only the fill reacts to selection here; the border colour stays AppColors.ChipBorder in both
    // states.
    val fillColor = if (selected) AppColors.SelectedFill else AppColors.UnselectedFill
    // Modifier order matters. Border and background come before clickable, so the whole rounded
    // chip responds to taps. Padding comes last, so the label and icon sit inside the border, and
    // the padded area still counts as part of the click target. Border and background share one
    // corner radius, so the fill lines up with the border's rounded corners. The check icon is
    // always drawn; when unselected its colorFilter is null, so it keeps its own colours.
    Row(verticalAlignment = F0.b_2.a_2.k,
        horizontalArrangement = c0.d_2.e,
        modifier =
            androidx.compose.foundation.layout.i_2.r(Modifier, null, 3)
                .border(
                    width = 1.dp,
                    color = AppColors.ChipBorder,
                    shape = RoundedCornerShape(AppDimens.ChipSpacing),
                ).background(
                    color = fillColor,
                    shape = RoundedCornerShape(AppDimens.ChipSpacing),
                ).clickable { onClick() }
                .padding(
                    horizontal = AppDimens.ChipSpacing,
                    vertical = AppDimens.ChipSpacing,
                ),
        content = {
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = AppDimens.LabelPadding),
                color = if (selected) M0.j0_2.e else AppColors.UnselectedText,
                fontWeight = s1.F_2.c,
                style = AppTypography.ChipLabel,
            )
            Image(
                painter = painterResource(R.drawable.icon_check),
                contentDescription = "",
                colorFilter = if (selected) ColorFilter.tint(M0.j0_2.e) else null,
            )
        },
    )
}
