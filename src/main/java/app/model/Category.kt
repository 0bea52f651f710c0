/*
 * Holds one category's text, image and flags; isEnabled and createdAt are Long.
 */
package app.model

data class Category(
    val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val categoryFlag: String,
    val categoryType: String,
    val isEnabled: Long,
    val createdAt: Long,
)
