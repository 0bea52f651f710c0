/*
 * Models one basket row as either a single item or a bundle with its contained products, each
 * carrying display data, a visibility palette and a click action.
 */
package basket.ui

import app.network.Action
import java.util.ArrayList

/**
 * The shared abstract members let one list mix both kinds and render them alike.
 */
sealed class BasketItemUiState {
    abstract val data: BasketItemData
    abstract val palette: BasketItemUiPalette
    abstract val onAction: Action

    data class Item(
        override val data: BasketItemData,
        override val palette: BasketItemUiPalette,
        override val onAction: Action
    ) : BasketItemUiState()

    data class Bundle(
        override val data: BasketItemData,
        override val palette: BasketItemUiPalette,
        val bundleItems: ArrayList<BundleItem>,
        override val onAction: Action
    ) : BasketItemUiState()
}
