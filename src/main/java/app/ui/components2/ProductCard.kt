/*
 * Builds one clickable product tile for a carousel. The gallery image area sits on top, followed
 * by a price row and a title of up to two lines.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.products.presentation.CarouselItemUiState
import theme.AppColors as Palette
import modifiers.appClickable
import theme.AppDimens as Dimens

object ProductCard {
    @Composable
    @JvmStatic
    fun <T> Card(uiState: CarouselItemUiState<T>, onClick: (T) -> Unit) {
        // Clicking anywhere on the column passes the item's data value to onClick, not the whole
        // UI state, so callers receive the generic T directly.
        Column(
            modifier = Modifier
                .background(Palette.cardBackground, RoundedCornerShape(Dimens.medium))
                .padding(0.dp)
                .appClickable { onClick(uiState.item.data) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProductGallery.Gallery(uiState)
            val price = uiState.price
            // This 156 dp width matches the gallery's fixed size, which keeps the price and title
            // rows aligned with the image above them.
            val cardWidth = 156.dp
            // A missing original price is passed on as an empty string
            PriceRow(Modifier.width(cardWidth), price.price, price.discount, price.originalPrice ?: "", 16.sp)
            TitleText(Modifier.padding(top = 2.dp).width(cardWidth), uiState.item.title, maxLines = 2)
        }
    }
}
