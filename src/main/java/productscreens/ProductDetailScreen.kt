package productscreens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.product.composables.ProductDetailsScreen
import bazaar.tech.com.R
import catalog.productdetail.ProductDetailsViewModel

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
        TopAppBar(
            title = { Text(stringResource(R.string.bazaar)) },
            navigationIcon = { IconButton(onShareClick) { Icon(Icons.Filled.ArrowBack, null) } },
        )
        ProductDetailsScreen(viewModel, onAddTocartClick)
    }
}
