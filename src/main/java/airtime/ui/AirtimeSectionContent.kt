/*
 * Forwards the visibility flag, coin count and click handler to BalanceVisibilityContent. The
 * title and view model parameters are not passed on.
 */
package airtime.ui

import androidx.compose.runtime.Composable
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

@Composable
fun AirtimeSectionContent(
    visible: Boolean,
    coins: Int,
    title: String?,
    vm: AirtimeSharedViewModel,
    onClick: () -> Unit
) {
    BalanceVisibilityContent(visible, coins, onClick)

}
