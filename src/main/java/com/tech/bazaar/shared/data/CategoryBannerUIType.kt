/*
 * Names the two banner display kinds, encoded by constant name, so case matters.
 */
package com.tech.bazaar.shared.data

import kotlinx.serialization.Serializable

@Serializable
enum class CategoryBannerUIType { Banner, PRODUCTS}
