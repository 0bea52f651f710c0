package app.product.composables

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppDimens
import app.productdetail.sharedcomponent.AddToCartButton
import app.productdetail.sharedcomponent.PackSelector
import app.productdetail.sharedcomponent.QuantityCounter
import app.productdetail.sharedcomponent.StockIndicator
import app.productdetail.sharedcomponent.TierPricing
import app.ui.common.BottomSheetHandle
import app.ui2.LoadingIndicator
import app.ui.components.PriceRow
import app.ui.components.ProductTitle
import app.ui.theme.BackgroundColors
import app.ui.theme.TextColors
import app.util.AppStrings
import app.campaign2.ComposeStateUtils
import app.util.PriceFormatter
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import com.tech.bazaar.shared.catalog.productDetail.presentation.ProductDetailsUiState
import catalog.productdetail.ProductDetailsViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ProductDetailsScreen(
    viewModel: ProductDetailsViewModel = koinViewModel(),
    onViewBasket: () -> Unit,
) {
    // Reading uiState.value below makes this screen recompose whenever the view model emits a new
    // state.
    val uiState = ComposeStateUtils.collectState(viewModel.uiState)
    val context = LocalContext.current
    when (uiState.value) {
        is ProductDetailsUiState.Success -> {
            ProductDetailsBody(
                uiState,
                { quantity, increment -> viewModel.updateCartQuantity(quantity, increment) },
                { quantity -> viewModel.onQuantitySelected(quantity) },
                onViewBasket,
            )
        }
        is ProductDetailsUiState.Loading -> {
            LoadingIndicator(Modifier, true)
        }
        else -> {
            // Every state other than Success or Loading lands here, and nothing else is drawn; the
            // toast is shown again on each recomposition while that state holds.
            Toast.makeText(context, AppStrings.get(2132018548), Toast.LENGTH_SHORT).show()
        }
    }
}

@Composable
@Suppress("ModifierMissing")
fun ProductDetailsBody(
    productDetailState: State<ProductDetailsUiState>,
    onAddToCart: (Int, Boolean) -> Unit,
    onQuantityChange: (Int) -> Unit,
    onViewBasket: () -> Unit,
) {
    // The cast holds only because ProductDetailsScreen calls this body just in the Success branch;
    // any other state reaching here throws ClassCastException.
    val successState = productDetailState.value as ProductDetailsUiState.Success
    Column(
        modifier = Modifier
            .background(BackgroundColors.surface, RectangleShape)
            .padding(
                start = AppDimens.contentPadding,
                end = AppDimens.contentPadding,
                bottom = AppDimens.contentBottomPadding,
            ),
    ) {
        val product = successState.productModel
        val priceRange = "${PriceFormatter.format(product.minPrice())}-${PriceFormatter.format(product.maxPrice())}"
        BottomSheetHandle(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppDimens.handleTopPadding),
        )
        ProductTitle(
            Modifier
                .padding(top = AppDimens.titleTopPadding)
                .fillMaxWidth(),
            product.name,
            TextColors.primary,
            FontWeight.W700,
        )
        PriceRow(
            Modifier.padding(top = 10.dp, bottom = AppDimens.contentPadding),
            if (!product.hasPacks() && !product.hasTiers()) PriceFormatter.format(product.sellingPrice()) else priceRange,
            false,
            PriceFormatter.format(product.mrp),
            16.sp,
        )
        // Pack selection is only offered when the product has packs but no tier pricing
        val isPackSelectionEnabled = product.hasPacks() && !product.hasTiers()
        val packs = product.packInfo?.packs ?: emptyList()
        val selectedPack = product.packFor(product.quantity)
        // If the pack for the current quantity is not in the list, or packInfo is null, the index
        // is -1.
        val selectedPackIndex = product.packInfo?.packs?.indexOf(selectedPack) ?: -1
        PackSelector(
            Modifier.padding(bottom = AppDimens.sectionSpacing),
            product.mrp,
            selectedPackIndex,
            packs,
            isPackSelectionEnabled,
            { quantity -> onQuantityChange(quantity) },
        )
        val tiers: List<TierModel> = product.tiers()
        TierPricing(
            Modifier.padding(bottom = AppDimens.sectionSpacing),
            product.mrp,
            product.selectedTierIndex(),
            tiers,
            product.hasTiers(),
            product.isTierApplied(),
            product.tierPrice,
            { quantity -> onQuantityChange(quantity) },
        )
        StockIndicator(
            Modifier.padding(bottom = AppDimens.itemSpacing),
            product.isOutOfStock(),
            product.availableStock.toInt(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        ) {
            QuantityCounter(
                Modifier
                    .weight(1f)
                    .height(AppDimens.buttonHeight),
                product.quantity,
                { quantity -> onAddToCart(quantity, true) },
                { quantity -> onAddToCart(quantity, false) },
                !product.isOutOfStock(),
                product.isInCart(),
            )
            AddToCartButton(
                Modifier.weight(2f),
                product.isInCart(),
                successState.cartState,
                {
                    // Once the item is in the cart the button switches to opening the basket
                    // instead of adding again.
                    if (product.isInCart()) {
                        onViewBasket()
                    } else {
                        // Adding from the button uses the current quantity with increment set to
                        // true, the same path as the counter's plus action.
                        onAddToCart(product.quantity, true)
                    }
                },
            )
        }
    }
}
