/*
 * Reads a locally stored bundle with its item correlations and emits it as a BundleModel, or null
 * when it is missing. Each correlation becomes a ProductSearchModel with parsed decimal prices and
 * decoded JSON tiers. The stored type value resolves to a ProductSource.
 */
package app.product2

import app.model.ProductSource
import app.util.parseDecimal
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Emits at most one value per call: null when either lookup comes back empty, otherwise the built
 * model. Malformed tier JSON makes Json.decodeFromString throw, so nothing is emitted.
 */
private suspend fun FlowCollector<BundleModel?>.getBundleModelByIdLambda(
    local: BundleLocal,
    id: String,
) {
    // 1) Load the bundle header and its member item‑correlations
    val result = local.getBundleWithItemsById(id)
        ?: return emit(null)
    // A result that has no bundle header also yields null, the same outcome callers see for an
    // unknown id.
    val bundleEntity = result.bundle ?: return emit(null)
    // Each item's stock level is divided by the bundle's stock level below; for example, an item
    // stock level of 12 with a bundle stock level of 4 passes 3.
    val correlations = result.items
    // 2) Build ProductSearchModel list (correlations already carry all we need)
    val itemModels = correlations.map { corr: MemberItemCorrelation ->
        ProductSearchModel(
            corr.id,
            corr.name,
            corr.imageUrl,
            corr.imageLink,
            parseDecimal(corr.unitPrice),
            parseDecimal(corr.basePrice),
            parseDecimal(corr.price),
            corr.tiersDiscountedValue,
            Json.decodeFromString(ListSerializer(TierModel.serializer()), corr.tiers),
            corr.onSale,
            corr.outOfStock,
            corr.isFavourite,
            corr.previousPrice,
            corr.currency,
            corr.categoryId,
            corr.quantityPerUnit,
            corr.categoryName,
            corr.buyOneGetOneFree,
            corr.ean,
            (corr.stockLevel / bundleEntity.stockLevel.toInt()).toInt(),
            corr.stockLevel.toInt(),
            corr.minimumOnHandStockLevel?.toInt(),
            customStockLevel = corr.customStockLevel,
        )
    }

    // 3) Grab the bundle’s allocated stock level & type
    val stockLevel = bundleEntity.stockLevel.toInt()
    val rawType = bundleEntity.typeValue

    // 4) Map the stored type value to a ProductSource, falling back to NORMAL
    val productType = ProductSource.values().firstOrNull { it.value == rawType } ?: ProductSource.NORMAL

    // 5) Build the BundleModel
    val bundleModel = BundleModel(
        bundleEntity.id,
        bundleEntity.name,
        bundleEntity.menuGroupId,
        parseDecimal(bundleEntity.price),
        parseDecimal(bundleEntity.originalPrice),
        bundleEntity.timestamp,
        itemModels,
        stockLevel,
        type = productType,
        imageUrl = bundleEntity.imageUrl
    )

    emit(bundleModel)
}
