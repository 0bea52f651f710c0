/*
 * Converts each basket discount list emitted upstream into EltebexItem values before it reaches
 * the downstream collector. MappedListFlow only forwards collection, while the private
 * MappingCollector filters, converts and looks up each description through the use case's api.
 */
package eltebex.usecase

import app.model.BasketDiscount
import app.product.model.DiscountUnit
import com.dorbelia.database.entity.DiscountType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the basket flow into a flow of eltebex items; each basket list emitted upstream becomes
 * exactly one mapped list downstream.
 */
class MappedListFlow(
    private val upstream: Flow<List<BasketDiscount>>,
    private val useCase: EltebexBazaarUseCase
) : Flow<List<EltebexItem>> {

    override suspend fun collect(collector: FlowCollector<List<EltebexItem>>) {
        upstream.collect(MappingCollector<BasketDiscount>(collector, useCase))
    }

    private class MappingCollector<T>(
        private val collector: FlowCollector<List<EltebexItem>>,
        private val useCase: EltebexBazaarUseCase
    ) : FlowCollector<List<BasketDiscount>> {

        override suspend fun emit(value: List<BasketDiscount>) {


            // Entries with an empty categoryId are dropped. For example, three discounts where one
            // has an empty id emit two items, and an empty list still emits an empty list.
            collector.emit(
                value
                    .filter { it.categoryId != "" }
                    .map {
                        EltebexItem(
                            schemeId = it.categoryId,
                            schemeName = it.categoryName,
                            schemeDescription = useCase.api.campaignMetaDao.updateCampaignMeta(it.categoryId)
                                ?: "",
                            discountValue = it.discount,
                            discountUnit = if (it.discountUnit == DiscountType.PERCENTAGE.id) {
                                // Only an exact match with DiscountType.PERCENTAGE.id gives
                                // PERCENTAGE, and any other unit value falls to AMOUNT.
                                DiscountUnit.PERCENTAGE
                            } else {
                                DiscountUnit.AMOUNT
                            }
                        )
                    }
            )

        }
    }
}
