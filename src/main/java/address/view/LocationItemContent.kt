/*
 * Draws one address row for a LazyColumn. The class itself is a composable function type that
 * takes a LazyItemScope, so an instance can be built and called at once inside an item block. It
 * holds the address model and the edit callback. Each call draws a divider above the address card.
 */
package address.view

import address2.AddressUiModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AddressCard
import theme.AppDimens as Dimens
import theme.dividerColor

// content of one address row in the location list
class LocationItemContent(
    val addressItem: AddressUiModel,
    val onAddressEditClicked: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {

    /**
     * itemScope is never read; the parameter is there only to match the function type.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column {
            // Every row draws its own divider above its card, so the first row also has a line on
            // top. The line is inset at the start by spacingLarge and is 1dp thick.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimens.spacingLarge, bottom = Dimens.spacingMedium),
                color = dividerColor,
                thickness = 1.dp
            )
            // Edits go back through onAddressEditClicked with the address id.
            AddressCard(addressItem) { onAddressEditClicked(it.addressId) }
        }
    }
}
