/*
 * Groups the item, price, badge, quick-add, sizing and tag data for one carousel item.
 */
package app.products.presentation

data class CarouselItemUIState<T : Any>(
    val itemInfo: ItemInfo<T>,
    val priceInfo: PriceInfo,
    val badgeInfo: BadgeInfo,
    val quickAddInfo: QuickAddInfo<T>,
    val dimensions: ItemViewDimensions,
    val tagInfo: BundleTagInfo,
)
