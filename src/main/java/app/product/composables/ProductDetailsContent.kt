/*
 * Renders a product detail sheet from ProductDetailsViewModel state as a loading indicator, a
 * toast, or the full body. ProductDetailsScreen collects the state and wires the body's callbacks
 * to suspend helpers launched in the view model's scope, so basket changes are not cancelled with
 * the composition. ProductDetailsBody reads only a Success state and lays out title, price, packs,
 * tiers, stock, a quantity counter and a basket button. It passes user intents back as action
 * strings or quantities.
 */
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
import app.productdetail.sharedcomponent.QuantityCounter
import app.productdetail.sharedcomponent.SlabList
import app.productdetail.sharedcomponent.SlabToggle
import app.productdetail.sharedcomponent.SlabVisibility
import app.productdetail.sharedcomponent.TierComponents
import app.ui.common.BottomSheetHandle
import app.ui2.LoadingIndicator
import app.ui.components2.PriceRow
import app.ui.components.ProductTitle
import theme.AppColors
import app.campaign2.ComposeStateUtils
import formatting.formatPrice
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import catalog.productdetail.ProductDetailState
import catalog.productdetail.ProductDetailsViewModel
import catalog.productdetail.addOrUpdateBasketItem
import catalog.productdetail.onSlabClickWithParams
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ProductDetailsScreen(
    viewModel: ProductDetailsViewModel = koinViewModel(),
    onViewBasket: () -> Unit,
) {
    val uiState = ComposeStateUtils.collectState(viewModel.uiState)
    val context = LocalContext.current
    when (uiState.value) {
        is ProductDetailState.Success -> {
            ProductDetailsBody(
                uiState,
                { action, quantity -> viewModel.viewModelScope.launch { addOrUpdateBasketItem(viewModel, action, quantity) } },
                { quantity -> viewModel.viewModelScope.launch { onSlabClickWithParams(viewModel, quantity, "QuickAddButton") } },
                onViewBasket,
            )
        }
        is ProductDetailState.Loading -> {
            LoadingIndicator(true, Modifier)
        }
        else -> {
            // Any state other than Success or Loading shows a short toast from a string resource.
            // Because this runs during composition, the toast can appear again each time the
            // screen recomposes in that state.
            Toast.makeText(context, context.getString(2132018548), Toast.LENGTH_SHORT).show()
        }
    }
}

@Composable
@Suppress("ModifierMissing")
internal fun ProductDetailsBody(
    productDetailState: State<ProductDetailState>,
    onAddToCart: (String, Int) -> Unit,
    onQuantityChange: (Int) -> Unit,
    onViewBasket: () -> Unit,
) {
    // This cast throws if the state is not Success, so the body may only be composed after that
    // check, as ProductDetailsScreen does.
    val successState = productDetailState.value as ProductDetailState.Success
    Column(
        modifier = Modifier
            .background(AppColors.surface, RectangleShape)
            .padding(
                start = AppDimens.contentPadding,
                end = AppDimens.contentPadding,
                bottom = AppDimens.contentBottomPadding,
            ),
    ) {
        val product = successState.productModel
        // The range joins the formatted minimum and maximum prices with a hyphen.
        val priceRange = "${formatPrice(product.minPrice())}-${formatPrice(product.maxPrice())}"
        BottomSheetHandle(
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = AppDimens.handleTopPadding),
        )
        ProductTitle(
            Modifier
                .padding(top = AppDimens.titleTopPadding)
                .fillMaxWidth(),
            product.title,
            AppColors.textPrimary,
            FontWeight.W700,
        )
        // A single display price is shown only when the product has neither a volumetric promo nor
        // pricing tiers. In every other case the min-max range is shown.
        PriceRow(
            Modifier.padding(top = 10.dp, bottom = AppDimens.contentPadding),
            if (!product.isVolumetricPromo() && !product.hasPricingTiers()) formatPrice(product.getDisplayPrice()) else priceRange,
            false,
            formatPrice(product.actualPrice),
            16.sp,
        )
        // Pack selection is only offered when the product has packs but no tier pricing
        val isPackSelectionEnabled = product.isVolumetricPromo() && !product.hasPricingTiers()
        val packs = product.productPromoEntity?.promoSlabList ?: emptyList()
        // The highlighted pack is the one that applies to the quantity already in the cart, so it
        // follows the basket as the quantity changes.
        val selectedPack = product.getApplicablePromo(product.cartQuantity)
        // If the pack for the current quantity is not in the list, or there is no promo, the index
        // is -1.
        val selectedPackIndex = product.productPromoEntity?.promoSlabList?.indexOf(selectedPack) ?: -1
        SlabList(
            Modifier.padding(bottom = AppDimens.sectionSpacing),
            product.actualPrice,
            selectedPackIndex,
            packs,
            isPackSelectionEnabled,
            { quantity -> onQuantityChange(quantity) },
        )
        val tiers: List<TierModel> = product.sortedTiers
        // The tier list receives hasPricingTiers and hasActivePromo as flags, along with the
        // discounted price. A tier tap reports its quantity through the same onQuantityChange path
        // as a pack tap.
        TierComponents.TierList(
            Modifier.padding(bottom = AppDimens.sectionSpacing),
            product.actualPrice,
            product.getTierIndex(),
            tiers,
            product.hasPricingTiers(),
            product.hasActivePromo(),
            product.discountedPrice,
            { quantity -> onQuantityChange(quantity) },
        )
        // The first flag is true when the product has no stock. availableStock is narrowed to Int
        // before it is shown.
        SlabVisibility(
            Modifier.padding(bottom = AppDimens.itemSpacing),
            !product.hasStock(),
            product.availableStock.toInt(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        ) {
            // Both counter callbacks forward the counter's action string with a fixed quantity of
            // 1. Only the action string tells an increase from a decrease.
            QuantityCounter(
                Modifier
                    .weight(1f)
                    .height(AppDimens.buttonHeight),
                product.cartQuantity,
                { action -> onAddToCart(action, 1) },
                { action -> onAddToCart(action, 1) },
                product.hasStock(),
                product.hasCartQuantity,
            )
            // The toggle takes twice the counter's width. It receives basketTotalItems and a
            // hasCartQuantity flag, and its click branches on hasCartQuantity below.
            SlabToggle(
                Modifier.weight(2f),
                product.hasCartQuantity,
                successState.basketTotalItems,
                {
                    // Once the product is in the cart, the button opens the basket instead of
                    // adding another unit.
                    if (product.hasCartQuantity) {
                        onViewBasket()
                    } else {
                        // Adding from the button takes the same path as the counter's plus action.
                        onAddToCart("increase", 1)
                    }
                },
            )
        }
    }
}
