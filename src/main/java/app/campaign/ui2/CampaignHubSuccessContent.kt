/*
 * Renders the hub's loaded state. It first reports the shown campaigns to viewModel, then shows
 * either the empty placeholder or a lazy list with one row per map key. It calls
 * viewModel.onScrolled whenever the listState check is true.
 */
package app.campaign.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import campaign.hub2.HubEvents
import campaign.hub2.ThemeColors
import model.CampaignData

class CampaignHubSuccessContent(
    val items: HashMap<CampaignData, ThemeColors>,
    val viewModel: HubEvents,
    val listState: LazyListState,
    val onSelect: (String) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Because the key is Unit, the items are reported only when this first enters composition,
        // not on later recompositions with changed items.
        LaunchedEffect(Unit) {
            viewModel.onItemsShown.invoke(items.keys.toList())
        }

        if (items.isEmpty())
            EmptyStateContent(titleRes = R.string.no_campaign, messageRes = R.string.select_campaign_make_one, iconRes = R.drawable.info)
        else
            Column {
                LazyColumn(state = listState) {
                    // Rows follow HashMap key order, which is neither sorted nor insertion order.
                    for (key in items.keys) {
                        item(content = CampaignItemContent(items, key, onSelect))
                    }
                }
            }

        // This check runs on every recomposition, so onScrolled can fire repeatedly while it stays
        // true.
        listState.i.a().let {
            if(it) {
                viewModel.onScrolled.invoke()
            }
        }
    }
}
