/*
 * Opens a category's product list when a category is clicked on the categories screen, passing its
 * id and title, the app's name string as the toolbar title and the category product source.
 */
package bazaar.tech.com.categories.view.fragment

import android.os.Bundle
import app.category.presentation.CategoryUiModel
import app.analytics6.ProductSource
import bazaar.tech.com.R

class CategoryClickNavigation(
    private val fragment: ItemFragment,
) : (CategoryUiModel) -> Unit {
    override fun invoke(category: CategoryUiModel) {
        if (fragment.navController.currentDestination?.id == R.id.categoriesFragment) {
            val navController = fragment.navController
            val args =
                Bundle().apply {
                    putString("category_id", category.id)
                    putString("category_title", category.title)
                    // The toolbar title is null when the fragment is detached, since context is
                    // then null.
                    putString("toolbar_title", fragment.context?.getString(R.string.bazaar))
                    putLong("product-source", ProductSource.CATEGORY.value)
                }
            navController.navigate(R.id.categoryProductListFragment, args, null)
        }
    }
}
