/*
 * Lays out telco configs in a two-column lazy grid with vertical section spacing, turning each
 * config into a TelcoListItems cell that reports clicks through onItemClickListener. isSelectable
 * and isFull reach every cell unchanged as isActive and showLabel.
 */
package app.airtime.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.telco.model.TelcoProvider
import theme.AppDimens
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

@Composable
@SuppressLint("LongParameterList")
fun TelcoConfigGrid(
    isSelectable: Boolean,
    selectedConfig: TelcoProvider,
    configs: List<TelcoConfig>?,
    onItemClickListener: (TelcoConfig) -> Unit,
    isFull: Boolean,
) {
    Column(modifier = Modifier.padding(vertical = AppDimens.sectionSpacing, horizontal = 0.dp)) {
        LazyVerticalGrid(
            modifier = Modifier.testTag("vertical_grid"),
            columns = GridCells.Fixed(2),
            verticalArrangement = Arrangement.spacedBy(AppDimens.gridRowSpacing),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.gridColumnSpacing),
        ) {
            // A null list yields an empty grid rather than an error, and an empty list likewise
            // yields no cells.
            if (configs != null) {
                // Each cell receives the whole list plus its index rather than a single config,
                // leaving the lookup to TelcoListItems.
                items(configs.size) { index ->
                    TelcoListItems(isActive = isSelectable, carrier = selectedConfig, index = index, configs = configs, onItemClick = onItemClickListener, showLabel = isFull)
                }
            }
        }
    }
}
