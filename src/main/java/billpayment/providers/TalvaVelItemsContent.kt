/*
 * Draws one row of the provider list. The row looks up its provider by index, makes the full row
 * clickable to report that provider, and places the provider content above a divider that only
 * spans part of the width.
 */
package billpayment.providers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import theme.AppColors
import theme.AppTheme
import theme.AppDimens as Dimens

/** Content lambda for a single provider row inside the LazyColumn. */
class TalvaVelItemsContent(
    private val providers: List<TalvaVelDetail>,
    private val onProviderClick: TalvaVelClickAction,
) {
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int,
    ) {
        // get throws IndexOutOfBoundsException unless index is in 0 until providers.size, so the
        // lazy list must take its item count from this same providers list.
        val provider = providers.get(index)
        // clickable comes after fillMaxWidth, so the whole row width is tappable. The test tag
        // lets UI tests find each row, and the click reports the provider captured for this index.
        val rowModifier =
            Modifier
                .fillMaxWidth()
                .testTag("bill_provider_item")
                .clickable { onProviderClick(provider) }
        val textColor = AppTheme.current().textColors
        Column(
            modifier = rowModifier.background(AppColors.itemBackground),
        ) {
            ConstraintLayout(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.itemVerticalPadding),
            ) { ProviderItemContent(provider) }
            val dividerTextColor = AppTheme.current().textColors
            // End alignment with 88 percent width leaves the gap on the start side. For example,
            // in a 400dp row the divider covers the last 352dp, and dividerStartPadding shortens
            // its drawn line further.
            Divider(
                modifier =
                    Modifier
                        .align(Alignment.End)
                        .fillMaxWidth(0.88f)
                        .padding(start = Dimens.dividerStartPadding),
                color = AppColors.divider,
                thickness = 1.dp,
            )
        }
    }
}
