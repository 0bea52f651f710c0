/*
 * Holds the state a telco list shares across its rows, so each row can be rendered from an index
 * alone. Every row gets the same carrier, active flag, click handler and label flag.
 */
package app.airtime.ui

import androidx.compose.runtime.Composable
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig

/** Content of one lazy list row: the telco item at the given index. */
class TelcoListItems(
    val isActive: Boolean,
    val carrier: TelcoProvider,
    val configs: List<TelcoConfig>,
    val onItemClick: (TelcoConfig) -> Unit,
    val showLabel: Boolean
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie in 0 until configs.size, or the list lookup throws
        // IndexOutOfBoundsException.
        val config = configs[index]
        TelcoItem(
            isActive = isActive,
            carrier = carrier,
            telcoConfig = config,
            onItemClickListener = onItemClick,
            showLabel = showLabel
        )
    }
}
