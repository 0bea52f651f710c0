/*
 * Shows bill providers in a full-width lazy column and builds a click handler for each row that
 * passes that row's provider to the supplied action.
 */
package billpayment.providers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

@Composable
fun TalvaVelListComposable(
    isExpanded: Boolean, isLoading: Boolean, billProviders: List<TalvaVelDetail>,
    onTalvaVelClickAction: TalvaVelClickAction,
) {
    // While loading, nothing is emitted at all, so the list vanishes instead of showing
    // placeholder rows.
    if (!isLoading) {
        LazyColumn(modifier = Modifier.fillMaxWidth().testTag("bill_providers_list")) {
            items(count = billProviders.size, itemContent = { index ->
                val talvaVel = billProviders[index]
                ProviderItem(
                    onClick = ProviderClickHandler(onTalvaVelClickAction, talvaVel), talvaVel = talvaVel
                )
            })
        }
    }
}
