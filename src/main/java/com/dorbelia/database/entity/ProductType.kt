/*
 * Product categories whose Long id is what ProductEntity's productType column stores and indexes.
 */
package com.dorbelia.database.entity

enum class ProductType(val id: Long) {
    GAME(200),
    RECOMMENDATION(201),
    UNKNOWN(202),
    PRODUCT_DETAIL_SCREEN_CACHE(203);

    companion object
}
