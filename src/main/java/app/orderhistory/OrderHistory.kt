/*
 * Shows the order history screen: a non-paginated list of transit orders followed by paged orders,
 * both taken from the view model. OrderHistoryScreen collects the two sources and decides between
 * a loading placeholder and OrderList. OrderList lays out the transit orders first and the paged
 * orders after them, and adds extra entries for prepend and append paging errors. Every row is
 * drawn by OrderItem through the item content wrappers, and a tap passes the order id up through
 * onItemClick.
 */
package app.orderhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import theme.TextSecondary
import app.ui.compose.SizedLoadingDots
import app.ui.compose.RepeatedSections
import clicks.debouncedClickable
import app.order.ui.OrderHistoryListViewModel
import app.order.ui.OrderItemViewState
import app.order.ui.LoadState as TransitOrdersState
import theme.AppDimens as Dimens
import theme.AppTypography
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import bazaar.tech.com.R
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import org.koin.androidx.compose.koinViewModel

// --- MAIN SCREEN COMPOSABLE ---

@Composable
fun OrderHistoryScreen(
    viewModel: OrderHistoryListViewModel = koinViewModel(),
    onItemClick: (String) -> Unit,
    onBackClicked: () -> Unit
) {
    // Collect state of the non-paginated list
    val transitOrdersState by viewModel.transitOrders.collectAsState()

    // Collect Paging Data (for paginated logic)
    val lazyPagingItems: LazyPagingItems<OrderItemViewState> = viewModel.pagingDataFlow.collectAsLazyPagingItems()

    // Determine if content is loading: either the list state or the first page is loading
    val isRefreshing = lazyPagingItems.loadState.refresh is LoadState.Loading
    // Loading wins if either source is still loading. For example, if the transit orders have
    // already succeeded but the first page is still refreshing, the whole screen still shows the
    // placeholder.
    val isLoading = transitOrdersState is TransitOrdersState.LoadingState || isRefreshing

    LaunchedEffect(true) {
    }

    // Main Screen Layout
    Scaffold(
        topBar = {
            OrdersTopBarContent(onNavigateBack = onBackClicked)
        }
    ) { paddingValues ->

        // Retrieve the list for the non-paginated state
        val transitOrders =
            (transitOrdersState as? TransitOrdersState.SuccessState)?.data.orEmpty()

        if (isLoading) {
            LoadingFooter(paddingValues)
        } else {
            // Once nothing is loading, any transit state other than SuccessState gives an empty
            // list, so only the paged orders appear.
            OrderList(
                list = transitOrders,
                pagingItems = lazyPagingItems,
                paddingValues = paddingValues,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Draws one order row with a status image, a title and subtitle, a trailing chevron and a divider.
 * Tapping the row sends order.orderId to onItemClick.
 */
@Composable
fun OrderItem(
    order: OrderItemViewState,
    onItemClick: (String) -> Unit
) {
    // A null icon is shown with the same drawable as PROGRESS, so orders that have no status type
    // still look in progress.
    val imageResId = when (order.icon) {
        null, OrderHistoryResponseModel.OrderHistoryImageType.PROGRESS -> R.drawable.progress
        OrderHistoryResponseModel.OrderHistoryImageType.COMPLETED -> R.drawable.delivered
        OrderHistoryResponseModel.OrderHistoryImageType.CANCELLED -> R.drawable.cancelled
        // Fallback icon for any other image type
        else -> 2131231979
    }

    // The click goes through debouncedClickable with a 200 ms window, so closely spaced taps are
    // limited by that modifier instead of each firing onItemClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .debouncedClickable(debounceMillis = 200L, onClick = { onItemClick(order.orderId) })
            .padding(
                start = Dimens.itemPadding,
                top = Dimens.itemVerticalPadding,
                end = Dimens.itemPadding,
                bottom = Dimens.itemVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null
        )

        Spacer(Modifier.width(Dimens.itemPadding))

        // The divider belongs to this text column, so it starts after the image and spacer instead
        // of running under the image.
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing)) {
            Row {
                Column {
                    // Title
                    Text(text = order.title, style = AppTypography.body1)
                    // Subtitle
                    Text(text = order.subtitle, color = TextSecondary, style = AppTypography.body2)
                }
                // With fill set to true, the weighted spacer takes all the leftover width, which
                // keeps the chevron pinned to the row's end however short the texts are.
                Spacer(Modifier.weight(1f, true))
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.iconSize),
                    tint = TextSecondary
                )
            }
            Divider()
        }
    }
}

/**
 * Used as the placeholder for the whole screen while loading, padded by the scaffold insets so it
 * sits below the top bar.
 */
@Composable
fun LoadingFooter(paddingValues: PaddingValues) {
    Column(modifier = Modifier.padding(paddingValues)) {
        SizedLoadingDots(0.3f, 16, modifier = Modifier.padding(Dimens.itemPadding))
        RepeatedSections(11, 8)
    }
}

/**
 * Items appear in a fixed order: transit orders, then a prepend error entry, then the paged
 * orders, then an append error entry. The paged indices restart at zero because they belong to
 * their own items block.
 */
@Composable
fun OrderList(
    list: List<OrderItemViewState>,
    pagingItems: LazyPagingItems<OrderItemViewState>,
    paddingValues: PaddingValues,
    onItemClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.padding(paddingValues)
    ) {
        // --- 1. Non-Paginated List ---
        items(list.size) { OrderItemsContent(list, onItemClick)(this, it) }

        // --- 2. Paginated Items ---
        pagingItems.apply {
            val prepend = loadState.prepend
            // Only the Error state adds an entry; a prepend that is still loading or not loading
            // adds nothing to the list.
            if (prepend is LoadState.Error) {
                item { ErrorMessageItem(prepend)(this) }
            }

            // itemCount can include placeholders that are not loaded yet, and
            // OrderItemsIndexedContent skips those.
            items(itemCount) { OrderItemsIndexedContent(pagingItems, onItemClick)(this, it) }

            val append = loadState.append
            // Like prepend, only an append Error adds an entry, and it comes after the last paged
            // order.
            if (append is LoadState.Error) {
                item { AppendErrorMessageItem(append)(this) }
            }
        }
    }
}
