/*
 * Renders one saved address as a row with the city over the street address on the left, a flexible
 * spacer, and a pencil icon button on the right. The card keeps no state. Tapping the icon hands
 * the same AddressUiModel back through onAddressEditClicked, so the caller decides what editing
 * does.
 */
package app.ui2

import address2.AddressUiModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import bazaar.tech.com.R
import theme.AppColors
import theme.AppTypography

@Composable
fun AddressCard(
    address: AddressUiModel,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(start = P3, top = P4, bottom = P4),
    onAddressEditClicked: (AddressUiModel) -> Unit
) {
    Row(modifier = modifier) {
        // The text column takes 85% of the row's width, leaving the rest for the spacer and the
        // edit button.
        Column(
            modifier = Modifier
                .padding(end = P3)
                .fillMaxWidth(fraction = 0.85f),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = address.cityName,
                color = Black,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTypography.e
            )

            // No overflow is set, so an address longer than one line is cut off at the edge rather
            // than ending in an ellipsis.
            Text(
                text = address.address,
                color = BlackL3,
                maxLines = 1,
                style = AppTypography.f
            )
        }

        Spacer(modifier = Modifier.weight(1F, true))

        IconButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = P4)
                .size(IconSize),
            onClick = { onAddressEditClicked(address) }
        ) {
            Icon(painterResource(R.drawable.ic_pencil_edit), contentDescription = "Edit address", tint = BlackL3)
        }
    }
}

// The card's secondary text and icon colour, and its edit icon's size.
private val BlackL3 = AppColors.gray
private val IconSize = 24.dp
