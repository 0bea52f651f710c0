/*
 * Builds a basket item from a product model and writes it to local storage. If an entry with the
 * same composite key exists it is updated; otherwise the item is inserted. The caller's quantity
 * replaces any stored quantity rather than being added to it.
 */
package app.basket.repository

import app.model.Item
import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import ids.UniqueId
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal suspend fun upsertBasketItem(scope: CoroutineScope, repository: DefaultBasketRepository, request: ProductModel, newQuantity: Int) {
    // Prices are stored as strings, tiers as a JSON-encoded list, and requiresReview as 1 or 0.
    // Quantity starts at 0 but is overwritten with newQuantity in both branches below.
    val item = Item(
        barcode = request.barcode,
        compositeKey = request.compositeKey,
        name = request.name,
        thumbnail = request.thumbnail,
        image = request.image,
        actualPrice = request.actualPrice.toString(),
        discountedPrice = request.discountedPrice.toString(),
        netPrice = request.netPrice.toString(),
        uom = request.uom,
        posId = request.posId,
        partNum = request.partNum,
        salesOrg = request.salesOrg ?: "",
        tradingUnitTypeCode = request.tradingUnitTypeCode,
        piecePerTradingUnit = request.piecePerTradingUnit,
        hasVat = request.hasVat,
        hasOffer = request.hasOffer,
        quantity = 0,
        bookedAt = repository.dateTimeProvider.currentDateTime(),
        itemPromotion = 0,
        purchaseType = 0,
        requiresReview = if (request.requiresReview) 1L else 0L,
        sample = 1,
        stockQuantity = -1,
        deliverySource = request.deliverySource.value,
        promotionId = request.promotion?.id ?: request.promotionId,
        lastSoldPrice = request.lastSoldPrice,
        mimbaxPosition = request.mimbaxPosition?.toLong(),
        priceApi = UniqueId.random().toString(),
        createdAt = Clock.System.now().toEpochMilliseconds(),
        updatedAt = Clock.System.now().toEpochMilliseconds(),
        sku = request.sku,
        tiers = Json.encodeToString(ListSerializer(TierModel.serializer()), request.tiers()))

    // An existing entry only gets the new prices and quantity; otherwise the new item is inserted.
    val existing = repository.localDataSource.getItemJson(item.compositeKey)
    // On update, every field except the two prices and the quantity keeps its stored value,
    // including bookedAt, priceApi and the timestamps, so those freshly built values are dropped.
    existing?.let { entry ->
        repository.localDataSource.updateItem(entry.copy(
            actualPrice = item.actualPrice,
            discountedPrice = item.discountedPrice,
            quantity = newQuantity.toLong()))
    } ?: run {
        // The insert keeps every field built above, with a random priceApi and timestamps taken
        // from the current clock.
        repository.localDataSource.insertItem(item.copy(quantity = newQuantity.toLong()))
    }
}
