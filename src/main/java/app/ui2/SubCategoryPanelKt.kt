/*
 * Lays out a horizontal panel with a sort control, a brand filter chip and a scrollable row of
 * subcategory items, shown only while there are subcategories. Two local flags track whether the
 * sort sheet and the brand sheet are open. Each tap handler first notifies the parent and then
 * sets its flag, and each sheet clears its own flag when dismissed. The highlighted item comes
 * from the caller's selectedIndex, and the scroll position lives in the caller's savedListState,
 * so it is kept when this panel recomposes.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import catalog.Brand
import catalog.CategoryState
import catalog.SubCategory
import theme.AppDimens as Dimens
import sorting.SortState

@Composable
fun SubCategoryPanel(
    viewModel: CategoryState,
    sortState: SortState,
    savedListState: LazyListState,
    subCategories: List<SubCategory>,
    selectedIndex: Int,
    onSortByFilterClick: () -> Unit,
    onBrandFilterClick: () -> Unit,
    onSabCategoryClick: (SubCategory) -> Unit,
    onBrandsFilter: (List<Brand>) -> Unit
) {
    // These flags are remembered per panel instance and are lost if the panel leaves composition.
    val isSortVisible = remember { mutableStateOf(false) }
    val isBrandVisible = remember { mutableStateOf(false) }
    // With an empty list the whole row animates out, including the sort and brand controls.
    AnimatedVisibility(visible = subCategories.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.panelPadding, vertical = Dimens.panelPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
            verticalAlignment = Alignment.Top
        ) {
            CloseIcon(onClick = {
                onSortByFilterClick()
                isSortVisible.value = true
            })
            if (isSortVisible.value) {
                // Passes the flag's current value, which is always true inside this branch,
                // together with a callback that closes the sheet.
                SortOptionsSheet(sortState, isSortVisible.value, { isSortVisible.value = false })
            }
            // The chip receives the current brand selection. Tapping it notifies the parent and
            // opens the sheet, and filtering happens through onBrandsFilter.
            FilterChipButton(
                stringResource(2132017329),
                {
                    // The parent is notified before the sheet opens, so it can react in the same
                    // click.
                    onBrandFilterClick()
                    isBrandVisible.value = true
                },
                viewModel.selectedBrands
            )
            if (isBrandVisible.value) {
                // The sheet reports the chosen brands through onBrandsFilter. Its last argument
                // clears the flag, which removes the sheet from composition.
                BrandFilterSheet(
                    viewModel,
                    { onBrandsFilter(it) },
                    isBrandVisible.value,
                    { isBrandVisible.value = false }
                )
            }
            // The weight lets the list take whatever width the fixed-size controls leave, so it
            // scrolls instead of pushing them off screen.
            LazyRow(
                modifier = Modifier.weight(1f, fill = true),
                state = savedListState,
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
            ) {
                itemsIndexed(subCategories) { index, subCategory ->
                    SubCategoryItem(subCategory, index == selectedIndex, viewModel) {
                        onSabCategoryClick(subCategory)
                    }
                }
            }
        }
    }
}
