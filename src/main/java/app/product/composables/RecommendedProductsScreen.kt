/*
 * Lays out a vertically scrolling column that shows an empty-state message with a support
 * illustration, followed by a recommendation section. ProductSection wraps the shared
 * RecommendationLambdas content in a ContentContainer.
 */
package app.product.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.search.view.showEmptyState
import app.ui.container.ContentContainer
import theme.AppDimens

@Composable
fun RecommendedProductsScreen() {
    // Scrolling is applied before padding, so the bottom padding lies inside the scrolled content
    // and leaves space after the last item.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = AppDimens.bottomPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
        horizontalAlignment = Alignment.m
    ) {
        // The empty state is always shown here, whatever the section below holds.
        showEmptyState(
            drawable = R.drawable.ic_customer_support_yellow,
            title = stringResource(R.string.no_data_here_title),
            subTitle = stringResource(R.string.no_data_here_sub_title)
        )
        ProductSection()
    }
}

@Composable
fun ProductSection() {
    ContentContainer(RecommendationLambdas.content)
}
