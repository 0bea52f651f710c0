/*
 * Holds one serializable catalog category with its display text, image, enabled switch, type and
 * nullable flag.
 */
package catalog

import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val isEnabled: Boolean,
    val categoryType: String,
    val categoryFlag: String?
)
