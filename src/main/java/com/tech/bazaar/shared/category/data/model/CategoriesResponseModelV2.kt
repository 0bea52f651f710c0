/*
 * Serializable model of a categories payload: a list of categories, each of which can nest child
 * categories of the same type, forming a tree.
 */
package com.tech.bazaar.shared.category.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesResponseModelV2(
    var categories: ArrayList<CategoryDto>
) {
    /**
     * When decoding, title and imageUrl have no defaults and so must be present, while missing
     * fields fall back to their defaults, such as categoryType "core".
     */
    @Serializable
    data class CategoryDto(
        var id: String = "",
        var title: String,
        var description: String? = "",
        var imageUrl: String,
        var handle: String? = null,
        var isEnabled: Boolean = false,
        var categoryType: String = "core",
        var categoryFlag: String? = null,
        var children: ArrayList<CategoryDto>? = null
    )
}
