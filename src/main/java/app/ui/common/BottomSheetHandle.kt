/*
 * Fixes the handle's three dimensions and its divider colour, so every sheet draws the same bar
 * and only its placement varies.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import handles.DragHandle
import theme.AppColors

/** The grab bar drawn at the top of a bottom sheet's content. */
@Composable
fun BottomSheetHandle(modifier: Modifier = Modifier) {
    DragHandle(32.dp, 4.dp, 4.dp, AppColors.divider, modifier)
}
