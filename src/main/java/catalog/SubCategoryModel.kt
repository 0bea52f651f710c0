/*
 * Holds an id and name pair for a subcategory; unlike CategoryModel, it is not marked
 * serializable.
 */
package catalog

data class SubCategoryModel(
    val id: String,
    val name: String
)
