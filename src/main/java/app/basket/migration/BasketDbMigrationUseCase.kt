/*
 * Reads the legacy rows through the DAO, converts each one with toBasketItem and hands the whole
 * list to BasketRepository.addItems in a single call, then calls setCampaignStatus on the DAO. A
 * later run does nothing once the DAO returns an empty list.
 */
package app.basket.migration

import app.basket.repository.BasketRepository
import app.campaign.dao.CampaignStatusDao
import app.model.Item
import com.dorbelia.model.Tier
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.dorbelia.database.entity.Item as RoomItem

/**
 * Moves basket items left in the old Room item table into the current basket store, then empties
 * the Room table, so the move happens once; with no Room items nothing is done.
 */
class BasketDbMigrationUseCase(
    private val itemDao: CampaignStatusDao,
    private val basketRepository: BasketRepository
) {

    suspend fun migrateIfNeeded() {
        // Here getCampaignStatus yields the legacy item rows.
        val oldItems = itemDao.getCampaignStatus()
        // The early return keeps an empty migration from touching the repository or the DAO.
        if (oldItems.isEmpty()) return
        // Adding comes before setCampaignStatus, so if adding throws, the old rows are still there
        // for the next attempt.
        basketRepository.addItems(ArrayList(oldItems.map { it.toBasketItem() }))
        // Reached only after addItems has returned normally.
        itemDao.setCampaignStatus()
    }
}

/** Flags become 1/0, dates epoch millis and tiers the JSON list the basket store reads. */
internal fun RoomItem.toBasketItem() = Item(
    productId = productId,
    variantId = variantId,
    title = title,
    imageUrl = imageUrl,
    description = description,
    actualPrice = actualPrice,
    discountedPrice = discountedPrice,
    retailPrice = retailPrice,
    vendor = vendor,
    brandId = brandId,
    availableStock = availableStock,
    uomSale = uomSale,
    salesTaxId = salesTaxId,
    purchaseTaxId = purchaseTaxId,
    categoryId = categoryId,
    categoryName = categoryName,
    quantity = quantity.toLong(),
    bookedAt = bookedAt,
    prevQuantity = prevQuantity.toLong(),
    isPersonalizedProduct = if (isPersonalizedProduct) 1 else 0,
    isProductReviewRequired = if (isProductReviewRequired) 1 else 0,
    canProceedOrder = if (canProceedToOrder) 1 else 0,
    position = position.toLong(),
    itemSource = productSource.value,
    promoId = promoId,
    bundleProductId = bundleProductId,
    cartonSize = cartonSize?.toLong(),
    id = id,
    createdAt = createdAt.time,
    updatedAt = updatedAt.time,
    tierGroupId = tierGroupId,
    pricingTiers = Json.encodeToString(ListSerializer(Tier.serializer()), pricingTiers)
)
