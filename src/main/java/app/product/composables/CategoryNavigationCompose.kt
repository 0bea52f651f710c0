/*
 * Shows a category tab row with a nested subcategory list and a row of selected brand items, all
 * driven by the navigation view model's state. Both loads start once when the composable enters
 * composition. Only a Success state renders anything; other states draw nothing. Each Success
 * composition reports the category list upward through onCategoriesLoaded. Taps on tabs,
 * subcategories and selected items go back out through the callbacks and brandsUiState rather than
 * being handled here.
 */
package app.product.composables

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.category.presentation.CategoryNavigationViewModel
import app.product.viewmodel.ProductViewModel
import app.ui2.CategoryTabRow
import app.ui2.SelectedItemsRow
import app.ui.common.SubCategoryNavigation
import brand.ui2.BrandsUiState
import brand.ui2.CategoryFilter
import com.tech.bazaar.shared.category.data.model.uistate.CategoryNavigationUiState

@Composable
fun CategoryNavigationCompose(
    selectedCategory: String,
    selectedSubCategoryId: String?,
    productViewModel: ProductViewModel,
    brandsUiState: BrandsUiState,
    onCategorySelected: (String) -> Unit,
    onSubCategorySelected: (CategoryFilter) -> Unit,
    onCategoriesLoaded: (List<CategoryFilter>) -> Unit,
    categoryNavigationViewModel: CategoryNavigationViewModel,
) {
    val uiState = categoryNavigationViewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        categoryNavigationViewModel.loadCategories()
    }
    // This effect is keyed on Unit, so the subcategory load runs once with the selectedCategory
    // present at first composition. It does not run again when that parameter later changes.
    LaunchedEffect(Unit) {
        categoryNavigationViewModel.loadSubCategories(selectedCategory)
    }
    if (uiState.value is CategoryNavigationUiState.Success) {
        val successState = uiState.value as CategoryNavigationUiState.Success
        val uiModel = successState.uiModel
        onCategoriesLoaded(uiModel.categoryFilters)
        val categoryIndex = uiModel.categoryFilters.indexOfFirst { it.categoryId == selectedCategory }
        // Falls back to the first tab when the selected category is not in the list
        val selectedIndex = if (categoryIndex < 0) 0 else categoryIndex
        CategoryTabRow(
            uiModel.categoryFilters,
            selectedIndex,
            { tabIndex -> onCategorySelected(uiModel.categoryFilters[tabIndex].categoryId) },
            false,
        ) {
            // The index is -1 when selectedSubCategoryId is null or matches no subcategory. For
            // example, id "b" in subcategories [a, b, c] gives 1.
            val selectedSubIndex = successState.uiModel.subCategoryFilters.indexOfFirst {
                it.categoryId == selectedSubCategoryId
            }
            val listState = rememberLazyListState()
            // The effect is keyed on the index, so the list scrolls whenever the selection moves.
            // A -1 index skips scrolling.
            LaunchedEffect(selectedSubIndex) {
                if (selectedSubIndex >= 0) {
                    listState.animateScrollToItem(selectedSubIndex)
                }
            }
            // The last lambda uses getOrNull, so an out-of-range position compares null with
            // selectedSubCategoryId. That position therefore counts as selected only when no
            // subcategory id is selected.
            SubCategoryNavigation(
                brandsUiState,
                productViewModel,
                listState,
                uiModel.subCategoryFilters,
                selectedSubIndex,
                { uiModel.subCategoryFilters.isNotEmpty() },
                { uiModel.categoryFilters.isNotEmpty() },
                { subCategory -> onSubCategorySelected(subCategory) },
                { position -> uiModel.subCategoryFilters.getOrNull(position)?.categoryId == selectedSubCategoryId },
            )
            // Only items flagged isSelected are shown. The same filtered list is passed to
            // onItemRemoved, together with the current model and subcategory id.
            val selectedItems = brandsUiState.items.filter { it.isSelected }
            SelectedItemsRow(
                selectedItems,
                { item -> brandsUiState.onItemRemoved(item, selectedItems, uiModel, selectedSubCategoryId) },
            )
        }
    }
}
