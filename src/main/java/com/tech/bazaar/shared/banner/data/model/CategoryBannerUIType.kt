/*
 * Serializable enum with two category banner UI kinds, Banner and PRODUCTS.
 */
package com.tech.bazaar.shared.banner.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class CategoryBannerUIType {
    Banner, PRODUCTS
}
