package app.search.model

/**
 * A search category and whether it is enabled.
 */
data class SearchCategories(val categoryName: String, val isEnabled: Boolean)
