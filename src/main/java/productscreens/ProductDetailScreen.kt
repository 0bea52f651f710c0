/*
 * Lays out the app bar above the product details content and forwards each callback to one of
 * them.
 */
package productscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.product.composables.ProductDetailsScreen
import app.ui.connection.AppBar
import bazaar.tech.com.R
import catalog.productdetail.ProductDetailsViewModel
import theme.AppTypography

/**
 * The product details screen (ProductDetailFragment): a top bar whose back runs [onShareClick] (the
 * fragment's first action, the one the bundle screen takes as its back) over the product's details
 * (title, price, packs and price tiers, quantity and add), whose view-basket runs [onAddTocartClick].
 */
@Composable
internal fun ProductDetailScreen(
    viewModel: ProductDetailsViewModel,
    onShareClick: () -> Unit,
    onAddTocartClick: () -> Unit,
) {
    Column {
        // The title is a fixed string resource, not the product's name, and the bar's navigation
        // click runs onShareClick as given.
        AppBar(title = stringResource(R.string.bazaar), onNavigationClick = onShareClick,
            textStyle = AppTypography.h6, modifier = Modifier)
        // The view model and onAddTocartClick go straight to ProductDetailsScreen, which draws
        // everything below the bar.
        ProductDetailsScreen(viewModel, onAddTocartClick)
    }
}
