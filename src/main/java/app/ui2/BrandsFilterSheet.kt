/*
 * Shows a bottom sheet where the user picks brands from a five-column grid and then either applies
 * the picked brands or resets them all. The sheet works on a remembered list that holds the same
 * brand items as uiState.brands, so a change to an item's isEnabled flag shows through both lists.
 * Apply passes the enabled items to onBrandsFiler and then closes the sheet. Reset closes it
 * first, clears every flag and then passes the result. DragHandle draws the small bar at the top
 * of the sheet.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import theme.AppDimens
import theme.AppColors as ThemeColors
import brand.ui2.BrandsUiState
import brand.ui2.BrandItemUiModel

@Composable
fun BrandsFilterSheet(
    uiState: BrandsUiState,
    onBrandsFiler: (List<BrandItemUiModel>) -> Unit,
    isBrandFilterApplied: Boolean,
    onDismiss: () -> Unit
) {
    // Spreading the items into a new state list copies references, not items. Because remember has
    // no key, the list is built once, so brands that arrive in uiState later do not appear here.
    val brands = remember {
        mutableStateListOf(*uiState.brands.toTypedArray())
    }

    // Visibility comes from isBrandFilterApplied, and every dismiss path in this sheet goes
    // through onDismiss.
    ModalSheet(
        visible = isBrandFilterApplied,
        onDismissRequest = { onDismiss() },
        shape = RoundedCornerShape(
            topStart = AppDimens.paddingDefault,
            topEnd = AppDimens.paddingDefault
        ),
        content = {
            Column(
                modifier = Modifier
                    .padding(
                        start = AppDimens.paddingDefault,
                        top = AppDimens.paddingDefault,
                        end = AppDimens.paddingDefault,
                        bottom = AppDimens.sheetBottomPadding
                    )
                    .wrapContentHeight()
            ) {
                DragHandle()
                Text(
                    text = stringResource(R.string.filter_brands_title),
                    modifier = Modifier.padding(
                        start = AppDimens.spacingSmall,
                        top = AppDimens.titleTopPadding,
                        end = AppDimens.itemSpacing,
                        bottom = AppDimens.paddingDefault
                    ),
                    fontWeight = FontWeight.Light,
                    style = MaterialTheme.typography.body1
                )
                // weight(1f, fill = false) caps the grid at the space left after the title and the
                // buttons, so a long list scrolls instead of pushing the button row off the sheet.
                // With Fixed(5), twelve brands fill rows of 5, 5 and 2.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(5),
                    modifier = Modifier.weight(1f, fill = false),
                    contentPadding = PaddingValues(bottom = AppDimens.paddingDefault),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
                ) {
                    items(brands.size) { index ->
                        BrandFilterItem(brands, index)
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = AppDimens.paddingDefault)
                ) {
                    // Reset sets isEnabled to false on every item in uiState.brands, so the filter
                    // just after it always yields an empty list; three enabled brands become zero
                    // and onBrandsFiler receives an empty list. Here onDismiss runs before the
                    // callback, the reverse of Apply.
                    OutlinedButton(
                        onClick = {
                            onDismiss.invoke()
                            uiState.brands.forEach {
                                if (it.isEnabled) {
                                    it.isEnabled = false
                                }
                            }
                            val brandsFilter = uiState.brands.filter { it.isEnabled }
                            onBrandsFiler.invoke(brandsFilter)
                        },
                        modifier = Modifier
                            .height(AppDimens.buttonHeight)
                            .weight(1f)
                            .padding(AppDimens.buttonPadding),
                        shape = RoundedCornerShape(AppDimens.paddingDefault)
                    ) {
                        Text(text = stringResource(id = R.string.reset_filters))
                    }

                    // Apply filters the sheet's own list by its current flags: if two of five
                    // items are enabled, onBrandsFiler gets those two, and only then is the sheet
                    // dismissed.
                    Button(
                        onClick = {
                            val brandsFilter = brands.filter { it.isEnabled }
                            onBrandsFiler.invoke(brandsFilter)
                            onDismiss.invoke()
                        },
                        modifier = Modifier
                            .height(AppDimens.buttonHeight)
                            .weight(1f)
                            .padding(AppDimens.buttonPadding),
                        shape = RoundedCornerShape(AppDimens.paddingDefault),
                        colors = ButtonDefaults.buttonColors(backgroundColor = ThemeColors.buttonBackground)
                    ) {
                        Text(text = stringResource(id = R.string.apply_filters))
                    }
                }
            }
        }
    )
}

/**
 * Draws a 60 by 2 dp bar centred across the full width. The 50 dp bottom radii exceed the bar's
 * height, so the bottom edge is rounded as far as the size allows.
 */
@Composable
fun DragHandle() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .size(width = 60.dp, height = 2.dp)
                .clip(RoundedCornerShape(0.dp, 0.dp, 50.dp, 50.dp))
                .background(ThemeColors.secondary)
        )
    }
}
