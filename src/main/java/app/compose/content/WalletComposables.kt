/*
 * Draws the wallet's service menu as a three-column grid of icon-and-label tiles. WalletServices
 * lays out the grid and hands each ServiceItem to WalletItem, which maps the item's type to a
 * drawable and shows its title. Taps flow back up through the shared onAction callback, which
 * receives the tapped item itself. An item's enabled flag drives three things together: whether
 * the tile is clickable, the icon's opacity and the label colour.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import theme.disabledGrey
import theme.greyElegant
import theme.serviceIconBackground

import dimens.Dimens

import app.payment.destination.PaymentDestination

import theme.AppTypography
import theme.FontWeights

import app.wallet2.ServiceItem
import app.wallet2.ServiceType

@Composable
fun WalletServices(
  services: ArrayList<ServiceItem>,
  onAction: (ServiceItem) -> Unit,
) {
  // Three fixed columns share the padded width equally, after two Dimens.spacing gaps, so tiles
  // narrow as the screen does rather than adding columns.
  LazyVerticalGrid(
    columns = GridCells.Fixed(3),
    modifier = Modifier
      .fillMaxSize()
      .padding(start = Dimens.screenPadding, end = Dimens.screenPadding),
    horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
    verticalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
  ) {
    // Items are passed without a key, so grid cells are identified by position in the list.
    items(services) { item ->
      WalletItem(item, onAction)
    }
  }
}

@Composable
fun WalletItem(
  item: ServiceItem,
  onAction: (ServiceItem) -> Unit,
) {
  // When enabled is false the clickable modifier ignores taps, so onAction is never called for a
  // disabled tile, though it is still drawn.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(enabled = item.enabled) { onAction(item) },
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The 12dp inner padding went to PaddedIcon destinations, which are in no version of
    // PaymentDestination in the tree (see UserWalletScreenUnused.kt): no service gets it here.
    val iconPadding = Modifier
    // Raw drawable resource ids, one per service type
    val iconRes = when (item.type) {
      // The when is used as an expression with no else branch, so it must cover every ServiceType;
      // a new type fails compilation here until given an icon.
      ServiceType.PAYMENT_METHODS -> 2131232219
      ServiceType.BILL_PAYMENT -> 2131231349
      ServiceType.MOBILE_LOAD -> 2131231836
      ServiceType.COINS_HISTORY -> 2131231412
      ServiceType.CREDIT -> 2131231465
    }
    // Background is applied before size, so the rounded Dimens.spacing-cornered fill covers
    // exactly the Dimens.iconSize box; disabled items are drawn at a quarter of full opacity.
    Image(
      painter = painterResource(iconRes),
      contentDescription = "Wallet service: ${item.title}",
      modifier = Modifier
        .background(serviceIconBackground, RoundedCornerShape(Dimens.spacing))
        .size(Dimens.iconSize)
        .then(iconPadding),
      alpha = if (item.enabled) 1.0f else 0.25f,
    )
    // Disabled labels switch from greyElegant to disabledGrey, matching the faded icon above them.
    Text(
      text = item.title,
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      textAlign = TextAlign.Center,
      style = AppTypography.l.copy(
        color = if (item.enabled) greyElegant else disabledGrey,
        fontWeight = FontWeights.body,
      ),
    )
  }
}
