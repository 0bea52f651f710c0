package app.basket.repository

/**
 * Returns null without writing anything when no item is stored under itemKey; a negative delta
 * lowers the quantity and is not clamped at zero.
 */
internal suspend fun updateBasketItemQuantity(repository: DefaultBasketRepository, itemKey: String, quantityDelta: Int): Unit? {
    val item = repository.localDataSource.getItemJson(itemKey) ?: return null
    // The delta is added to the stored quantity; every other field is kept.
    repository.localDataSource.updateItem(item.copy(quantity = item.quantity + quantityDelta))
    return Unit
}
