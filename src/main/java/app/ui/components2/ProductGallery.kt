/*
 * Renders the square image area of a product tile: a network image over a rounded background, a
 * quick-add stepper in the bottom-right corner when stock is available, and a tag label in the
 * top-right corner. Each of the stepper's four actions forwards the item to the matching method on
 * the UI state's quick-add object, whose state is what the stepper displays.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.products.presentation.CarouselItemUiState
import theme.AppColors as Palette
import images.NetworkImage
import app.productdetail.sharedcomponent.CounterText
import quickadd.QuickAddStepper
import theme.AppDimens as Dimens

object ProductGallery {
    @Composable
    @JvmStatic
    fun <T> Gallery(uiState: CarouselItemUiState<T>) {
        // Size is set before the bottom padding, and the background after it. The coloured rounded
        // area is therefore 156 by 148 dp, with 8 dp of empty space beneath it.
        Box(
            modifier = Modifier
                .size(156.dp)
                .padding(bottom = 8.dp)
                .background(Palette.imageBackground, RoundedCornerShape(8.dp)),
        ) {
            val item = uiState.item
            // The 136 dp image is centred inside that area and scaled to fit whole. The same
            // drawable is shown while loading and when loading fails.
            NetworkImage(
                item.imageUrl,
                "Item Image",
                Modifier.size(136.dp).align(Alignment.Center),
                error = painterResource(2131232239),
                placeholder = painterResource(2131232239),
                contentScale = ContentScale.Fit,
            )
            // Quick-add controls are only offered while the item is available
            if (item.availableQuantity > 0) {
                val quickAdd = uiState.quickAdd
                QuickAddStepper(
                    quickAdd.state,
                    { quickAdd.add(item) },
                    { quickAdd.increment(item) },
                    { quickAdd.decrement(item) },
                    { quickAdd.remove(item) },
                    Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp),
                )
            }
            // The item's tag label (its text and colour, shown only when visible), at the
            // top-right corner opposite the stepper.
            val tag = uiState.tagInfo
            CounterText(
                Modifier.align(Alignment.TopEnd).padding(6.dp),
                tag.tag,
                Color(tag.backgroundColor),
                tag.visibility,
                Dimens.small,
                Dimens.small / 2,
            )
        }
    }
}
