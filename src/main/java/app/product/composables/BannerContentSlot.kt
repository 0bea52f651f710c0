/*
 * Chooses what fills the banner screen body: a ProductState gets the paged product content, padded
 * by the scaffold and drawn over the screen background, and any other state gets a shimmer
 * placeholder.
 */
package app.product.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.product.model.ProductModel
import theme.AppColors
import com.tech.bazaar.shared.catalog.product.presentation.BannerProductsUiState

@Composable
fun BannerContentSlot(
    innerPadding: PaddingValues,
    pagingState: State<BannerProductsUiState>,
    onItemClick: (ProductModel) -> Unit,
) {
    // The explicit cast below is needed because a State's value getter cannot be smart-cast after
    // the is check.
    if (pagingState.value is BannerProductsUiState.ProductState) {
        BannerProductsContent(
            pagingState.value as BannerProductsUiState.ProductState,
            onItemClick,
            Modifier.fillMaxSize().padding(innerPadding).background(AppColors.screenBackground, RectangleShape),
        )
    } else {
        ShimmerLoading()
    }
}
