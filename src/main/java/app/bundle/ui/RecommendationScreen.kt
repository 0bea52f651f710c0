/*
 * Requests recommendations from a ViewModel, observes its state, and draws the carousel only once
 * a SuccessState arrives. RecommendationContent lays out an optional background image, a header
 * with a see-more action, and a horizontal lazy row whose cells are drawn by
 * RecommendationItemsRenderer. The state's events object receives the shown, see-more, scroll and
 * product-click reports along the way.
 */
package app.bundle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import app.R
import app.product.model.ProductModel
import recommendation.model.RecommendationPalette
import recommendation.model.RecommendationState
import recommendation2.BaseRecommendationViewModel
import app.ui2.SeeMoreHeader
import theme.AppColors
import theme.AppDimens
import images.ResourceImage
import utils.LazyRowWithScrollListener
import recommendation.model.ImageResource
import app.analytics3.ScrollType
import app.analytics6.ProductSource

/**
 * The default ViewModel is keyed by the request type's name, so carousels of different types get
 * separate ViewModel instances and separate state.
 */
@Composable
fun RecommendationScreen(
    model: RecommendationRequestModel,
    goToProductList: (ProductSource) -> Unit,
    goToProductDetail: (ProductModel) -> Unit,
    goToBundleDetail: (BundleModel) -> Unit,
    onQuickAddBulk: (ProductModel) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: BaseRecommendationViewModel = koinViewModel(key = model.type.name)
) {
    // This sends the request on first composition and again whenever viewModel or model changes,
    // not on every recomposition.
    LaunchedEffect(viewModel, model) {
        viewModel.sendRequest(model)
    }

    val recommendationState by viewModel.state.collectAsState()
    // Any state other than SuccessState renders nothing.
    if (recommendationState is RecommendationState.SuccessState) {
        Box(modifier = modifier) {
            // The explicit cast is needed because a delegated property like recommendationState
            // cannot be smart-cast after the is check.
            RecommendationContent(
                goToProductList = goToProductList,
                goToProductDetail = goToProductDetail,
                goToBundleDetail = goToBundleDetail,
                successState = recommendationState as RecommendationState.SuccessState,
                onQuickAddBulk = onQuickAddBulk
            )
        }
    }
}

@Composable
fun RecommendationContent(
    goToProductList: (ProductSource) -> Unit,
    goToProductDetail: (ProductModel) -> Unit,
    goToBundleDetail: (BundleModel) -> Unit,
    successState: RecommendationState.SuccessState,
    onQuickAddBulk: (ProductModel) -> Unit
) {
    val events = successState.recommendationScreenEvents
    // Because the effect is keyed on the events object, onShown fires once per events instance
    // rather than on each recomposition.
    LaunchedEffect(events) {
        events.onShown()
    }
    val recommendationPalette = successState.palette
    Box {
        var paddingBottom = AppDimens.contentBottomPadding
        // With a background image, the column's bottom padding switches to the image padding, and
        // the header colors below switch to their on-image variants.
        if (recommendationPalette.showBackgroundImage) {
            ResourceImage(
                when (recommendationPalette.imageResource) {
                    ImageResource.MADE_IN_PAKISTAN -> R.drawable.europe_pakistan
                    ImageResource.NONE -> 0
                }, ""
            )
            paddingBottom = AppDimens.imageBottomPadding
        }
        val data = successState.data
        // Fixed card sizing is shared by every item in the row and combined with the badge flag
        // from the palette and the discount flag from the state.
        val productViewPalette = ProductViewPalette(
            imageSize = 100,
            padding = 8,
            imageContainerSize = 100,
            showMadeInPakistanBadge = recommendationPalette.showMadeInPakistanBadge,
            isPercentDiscountShown = successState.isPercentDiscountShown
        )
        val recommendationTitle = if (recommendationPalette.showTitle) data.title else ""
        val recommendationTitleColor =
            if (recommendationPalette.showBackgroundImage) AppColors.titleOnImage else AppColors.title
        val recommendationSubTitleColor =
            if (recommendationPalette.showBackgroundImage) AppColors.subtitleOnImage else AppColors.subtitle
        // This is passed to the scroll listener to detect reaching the end. For five items it is
        // 4, and for an empty list it is -1.
        val lastItemIndex = data.items.lastIndex
        Column(
            modifier = Modifier.padding(bottom = paddingBottom).align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            // See-more reports its click before it navigates to the product list for the data's
            // product source.
            SeeMoreHeader(
                modifier = Modifier,
                heading = recommendationTitle,
                showArrow = successState.isSeeMoreEnable,
                onSeeMoreClicked = {
                    events.onSeeMoreClick()
                    goToProductList.invoke(data.productSource)
                }
            )
            // Reports the first scroll and reaching the last item as carousel scroll events.
            LazyRowWithScrollListener(
                lastItemIndex,
                onScrollToEnd = { events.onScrollEvent(ScrollType.SCROLL_TO_END) },
                onFirstScroll = { events.onScrollEvent(ScrollType.SCROLL_FIRST) }
            ) {
                // With key = null, items are keyed by position. IndexedItemGetter returns null for
                // every index, so all cells share one content type. Each cell builds a renderer
                // and invokes it with its LazyItemScope and index.
                items(
                    count = data.items.size,
                    key = null,
                    contentType = IndexedItemGetter(data.items),
                    itemContent = { RecommendationItemsRenderer(
                        items = data.items,
                        successState = successState,
                        productViewPalette = productViewPalette,
                        goToBundleDetail = goToBundleDetail,
                        onQuickAddBulk = onQuickAddBulk,
                        events = events,
                        goToProductDetail = goToProductDetail
                    )(this, it) }
                )
            }
        }
    }
}
