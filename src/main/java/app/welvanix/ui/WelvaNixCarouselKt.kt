/*
 * Shows a row of deal images driven by the view model's state. The view model collects that state
 * and loads it once. While loading it shows a shimmer. Error and Empty show nothing. On success
 * each deal becomes a clickable image, and a click sends an impression before reaching the
 * caller's handler.
 */
package app.welvanix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.deals.UserDeal
import androidx.compose.ui.draw.clip
import theme.AppDimens
import app.ui2.Shimmer
import bazaar.tech.com.catalog.R
import bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel
import bazaar.tech.com.categories.viewmodel.PromoUIState
import coil.compose.AsyncImage

@Composable
fun WelvaNixCarouselCompose(
    model: WelvaNixViewModel = hiltViewModel(),
    onClick: (UserDeal) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause when the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so loading runs once when the composable enters composition, not on every
    // recomposition. It runs again only if the composable leaves and re-enters.
    LaunchedEffect(Unit) {
        model.loadWelvaNix()
    }
    when (val s = state) {
        PromoUIState.Loading -> ProgressIndicator()
        PromoUIState.Error -> {}
        PromoUIState.Empty -> {}
        is PromoUIState.Success -> {
            // A Success state with an empty deal list renders nothing, just like Error and Empty.
            if (s.availableDeals.isNotEmpty())
                WelvaNixImageList(
                    welvaNix = s.availableDeals,
                    onClick = {
                        model.sendImpression(it)
                        onClick(it)
                    }
                )
        }
    }

}

@Composable
fun WelvaNixImageList(
    welvaNix: ArrayList<UserDeal>,
    onClick: (UserDeal) -> Unit
) {
    Box {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on every image splits the row's width equally. For example, three deals
            // each get a third of the width, less their horizontal padding.
            welvaNix.forEach { item ->
                // Network image item
                AsyncImage(
                    model = item.image.url,
                    error = painterResource(R.drawable.user_deal_error),
                    placeholder = painterResource(R.drawable.user_deal_place_holder),
                    modifier = Modifier.wrapContentHeight().weight(1f)
                        .padding(horizontal = AppDimens.dealImageSpacing)
                        .clip(MaterialTheme.shapes.medium)
                        .clickable(
                            onClick = {
                                onClick(item)
                            }
                        ),
                    contentDescription = "User deal image",
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

@Composable
fun ProgressIndicator() {
    // The shimmer has no bottom padding, only start, top and end; its bar's corners are the shimmer's own.
    Shimmer(
        modifier = Modifier.padding(
            start = AppDimens.shimmerPadding,
            top = AppDimens.shimmerPadding,
            end = AppDimens.shimmerPadding
        ),
        width = AppDimens.shimmerPadding
    )
}
