/*
 * Shows the details page of a product bundle from the view model's UI state. It shows a loading
 * indicator until the state becomes Success, then a ConstraintLayout holding a scrollable content
 * column with a top bar laid over it and a bottom bar pinned to the parent's bottom.
 * BundleDetailsScreen owns the ScrollState and an isScrolled flag, hands both to
 * BundleScrollEffect, and passes the flag to BundleContent and BundleTopBar. BundleContent stacks
 * the image, title, prices, header and item list, then two recommendation sections keyed by the
 * bundle's product ids.
 */
package app.compose.lambda

import app.analytics6.ProductSource
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.products.presentation.BundleDetailsUiState
import app.products.presentation.BundleDetailsViewModel
import app.ui.components2.DiscountBadge.Badge as DiscountBadge
import app.ui.components2.TitleText
import core.loadingPlaceholder
import theme.AppDimens
import theme.AppTheme.formatAmount
import theme.AppColors
import recommendation.RecommendationType
import app.productdetail.sharedcomponent.BundleItems
import sharedcomponent.BundleTopBar
import app.productdetail.sharedcomponent.CounterText
import app.productdetail.sharedcomponent.TierSection
import theme.LocalDimensions
import theme.TextSizes
import app.ui2.LoadingIndicator
import app.hilt.RecommendationSection

/**
 * The whole column scrolls with the caller's ScrollState, so the position the screen tracks is
 * this column's. isTitleHidden swaps the title for an empty string, which keeps TitleText in the
 * composition. isFirst reaches only BundlePrices, as isEnabled.
 */
@Composable
fun BundleContent(
    holder: ScrollState,
    model: BundleModel,
    isTitleHidden: Boolean,
    isFirst: Boolean
) {
    val items = model.products
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background).verticalScroll(holder)) {
        BundleImage(model)
        Column(modifier = Modifier.background(AppColors.Surface)) {
            TitleText(
                Modifier.fillMaxWidth().padding(start = AppDimens.large, top = AppDimens.large),
                if (isTitleHidden) "" else model.title,
                TextSizes.title,
                FontWeight.Medium
            )
            BundlePrices(
                modifier = Modifier.padding(top = AppDimens.medium, bottom = AppDimens.extraLarge),
                model = model,
                isEnabled = isFirst
            )
            BundleHeader()
            // The paddings come before border, so the rounded border is drawn inside the padded
            // area: inset by medium at the sides, large at the bottom and 2.dp at the top.
            BundleItems(
                Modifier.padding(horizontal = AppDimens.medium)
                    .padding(bottom = AppDimens.large)
                    .padding(top = 2.dp)
                    .border(1.dp, AppColors.Border, RoundedCornerShape(AppDimens.medium)),
                items
            )
        }
        // The divider uses the page background colour, so the two Surface-coloured blocks read as
        // separate cards with a gap of AppDimens.small between them.
        Divider(color = AppColors.Background, thickness = AppDimens.small)
        Column(
            modifier = Modifier.background(AppColors.Surface)
                .padding(AppDimens.large, AppDimens.small, AppDimens.large, AppDimens.large),
            verticalArrangement = Arrangement.spacedBy(AppDimens.small)
        ) {
            Box(Modifier.background(AppColors.Surface).padding(top = AppDimens.small, bottom = AppDimens.large)) {
                // Both recommendation sections get the same model.productIds. They differ only in
                // recommendation type and in the ProductSource reported for analytics.
                RecommendationSection(RecommendationType.FREQUENTLY_BOUGHT_TOGETHER, ProductSource.BUNDLE_DETAIL_FREQUENTLY_BOUGHT_TOGETHER, model.productIds)
            }
            Box(Modifier.background(AppColors.Surface).padding(bottom = AppDimens.large)) {
                RecommendationSection(RecommendationType.SIMILAR_ITEMS, ProductSource.BUNDLE_DETAIL_SIMILAR_ITEMS, model.productIds)
            }
        }
    }
}

@Composable
    fun BundleHeader(){
        // The header text is looked up by a literal resource id rather than a generated R
        // constant.
        Text(
            text = stringResource(2132017333),
            modifier = Modifier.fillMaxWidth().padding(start = AppDimens.large, bottom = AppDimens.medium),
            fontSize = TextSizes.sectionHeader,
            fontWeight = FontWeight.Medium
        )
}

@Composable
fun BundleImage(model: BundleModel){
    val dimensions = LocalDimensions
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(dimensions.current.bundleImageHeight)
            .background(
                AppColors.Background,
                RoundedCornerShape(bottomEnd = AppDimens.large, bottomStart = AppDimens.large)
            )
    ) {
        val url = model.imageUrl
        // A null contentDescription marks the image as decorative for accessibility.
        // ContentScale.Fit scales it to fit within bundleImageSize without cropping.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
                .size(dimensions.current.bundleImageSize)
                .loadingPlaceholder(),
            contentScale = ContentScale.Fit
        )
        // The fixed "Bundle" label sits in the bottom-start corner of the image box, inset by
        // AppDimens.large on both edges.
        CounterText(
            Modifier.align(Alignment.BottomStart).padding(start = AppDimens.large, bottom = AppDimens.large),
            "Bundle", enabled = true
        )
    }
}

/**
 * From the single call site, index is the basket item count, string is the view-basket callback
 * and function is the StateUpdateAction. BundleBottomBar takes them in a different order: model,
 * function, index, string.
 */
@Composable
fun BundleSurface(modifier: Modifier, model: BundleModel, index: Int, string: () -> Unit, function: (String, Int) -> Unit) {
    Surface(modifier = modifier) {
        BundleBottomBar(model, function, index, string)
    }
}


@Composable
fun BundlePrices(
    modifier: Modifier,
    model: BundleModel,
    isEnabled: Boolean,
) {
    Column(modifier = modifier.padding(start = AppDimens.large)) {
        // The current price and the actual price are both formatted. hasDiscountedPrice() tells
        // the tier section whether the two differ meaningfully.
        TierSection.showTierInfo(
            Modifier.padding(top = AppDimens.extraSmall),
            formatAmount(model.price),
            formatAmount(model.actualPrice),
            model.hasDiscountedPrice()
        )
        // Both discount forms are formatted and handed over. isEnabled is the isFirst flag from
        // BundleContent.
        DiscountBadge(
            Modifier.padding(top = AppDimens.extraSmall),
            model.hasDiscountedPrice(),
            isEnabled,
            formatAmount(model.percentageDiscount),
            formatAmount(model.absoluteDiscount)
        )
    }
}

@Composable
fun BundleDetailsScreen(onBackPressed: () -> Unit,
                        onViewBasket: () -> Unit,
                        viewModel: BundleDetailsViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Scroll distance in pixels handed to the scroll effect
    val collapseThreshold = with(LocalDensity.current) { 340.dp.toPx() }
    val scrollState = rememberScrollState()
    val isScrolled = remember { mutableStateOf(false) }
    // The effect is rebuilt when the scroll state or the pixel threshold changes, such as after a
    // density change. isScrolled is not a key, so every rebuilt effect writes to the same state
    // object.
    val scrollEffect = remember(scrollState, collapseThreshold) {
        BundleScrollEffect(scrollState, collapseThreshold, isScrolled)
    }
    LaunchedEffect(scrollState.value, scrollEffect)
    when (uiState) {
        is BundleDetailsUiState.Loading -> {
            LoadingIndicator(true, Modifier)
        }
        is BundleDetailsUiState.Success -> {
            // uiState is a delegated property, so the `is` check cannot smart-cast it and an
            // explicit cast is needed.
            val state = uiState as BundleDetailsUiState.Success
            ConstraintLayout(modifier = Modifier) {
                val (contentRef, bottomBarRef) = createRefs()
                // The constraint block is built from bottomBarRef and remembered per ref, so it is
                // not recreated on each recomposition.
                Box(modifier = Modifier.constrainAs(contentRef, remember(bottomBarRef) { ConstrainBelowBlock(bottomBarRef) })) {
                    BundleContent(
                        scrollState,
                        state.bundleModel,
                        isScrolled.value,
                        viewModel.analytics.getLabel() == "percentage_discount"
                    )
                    // BundleTopBar is declared after the content inside the same Box, so it draws
                    // on top of the scrolling column at the top-start corner.
                    BundleTopBar(
                        Modifier.align(Alignment.TopStart),
                        state.bundleModel.title,
                        onBackPressed,
                        isScrolled.value
                    )
                }
                // The bottom bar links only its bottom edge to the parent's bottom and fills the
                // width on white. StateUpdateAction is remembered per viewModel, so the same
                // callback instance is passed across recompositions.
                BundleSurface(
                    Modifier.constrainAs(bottomBarRef) { bottom.linkTo(parent.bottom) }
                        .fillMaxWidth()
                        .background(Color.White),
                    state.bundleModel,
                    state.basketTotalItems,
                    onViewBasket,
                    remember(viewModel) { StateUpdateAction(viewModel) }
                )
            }
        }
    }
}
